/*
 * Counts class_1309 entities in the area given by player.method_5829().method_1014(radius), each
 * method with its own filter. countMobs keeps class_1569 or class_5354 entities other than the
 * player. countAllMobs drops every class_1657. countNearbyOwnedTamedMobs keeps class_1321 entities
 * that pass method_6181() and whose method_6139() UUID equals the player's. DamageTraitHandler
 * uses these counts for "friendly" and "annoying".
 */
package com.elroto.traits;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.minecraft.class_5354;

public final class EntityCountTraitHandler {
	private EntityCountTraitHandler() {
	}

	public static int countMobs(class_3222 player, double radius) {
		class_238 area = player.method_5829().method_1014(radius);
		return player.method_37908().method_8390(
			class_1309.class,
			area,
			entity -> entity != player && (entity instanceof class_1569 || entity instanceof class_5354)
		).size();
	}

	public static int countAllMobs(class_3222 player, double radius) {
		class_238 area = player.method_5829().method_1014(radius);
		return player.method_37908().method_8390(
			class_1309.class,
			area,
			entity -> !(entity instanceof class_1657)
		).size();
	}

	public static int countNearbyOwnedTamedMobs(class_3222 player, double radius) {
		class_238 area = player.method_5829().method_1014(radius);
		return player.method_37908().method_8390(
			class_1309.class,
			area,
			entity -> {
				if (entity instanceof class_1321 tameable) {

					if (!tameable.method_6181()) {
						return false;
					}

					UUID owner = tameable.method_6139();
					// A null owner counts as not owned, so it never matches the player.
					return owner != null && owner.equals(player.method_5667());
				}
				return false;
			}
		).size();
	}
}
