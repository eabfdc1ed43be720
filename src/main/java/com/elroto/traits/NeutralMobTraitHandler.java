/*
 * Tracks, for each player UUID, the set of mob UUIDs whose provocation of a "kindness" player was
 * last ignored. shouldIgnoreFirstProvocation toggles a mob in that set,
 * shouldSuppressFirstProvocation only reads it, and clearPlayer drops the player's whole set.
 */
package com.elroto.traits;

import com.elroto.QuizPlayerData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

public final class NeutralMobTraitHandler {
	private NeutralMobTraitHandler() {
	}

	private static final Map<UUID, Set<UUID>> WARNINGS = new HashMap<>();

	private static boolean hasKindnessTrait(class_3222 player) {
		String personality = ((QuizPlayerData) player).elroTo$getPersonality();
		if (personality == null || personality.isEmpty()) {
			return false;
		}

		return PersonalityTraits.getTraits(personality).stream()
			.anyMatch(trait -> trait.getId().equals("kindness"));
	}

	public static boolean shouldIgnoreFirstProvocation(class_3222 player, class_1309 mob) {
		if (!hasKindnessTrait(player)) {
			return false;
		}

		UUID playerUUID = player.method_5667();
		UUID mobUUID = mob.method_5667();
		Set<UUID> warnedMobs = WARNINGS.computeIfAbsent(playerUUID, u -> new HashSet<>());

		// Calls for the same mob alternate. The first adds the mob and returns true, the second
		// removes it and returns false, and the third returns true again.
		if (!warnedMobs.contains(mobUUID)) {
			warnedMobs.add(mobUUID);
			return true;
		}

		warnedMobs.remove(mobUUID);
		return false;
	}

	public static boolean shouldSuppressFirstProvocation(class_3222 player, class_1309 mob) {
		Set<UUID> warnedMobs = WARNINGS.get(player.method_5667());
		return warnedMobs != null && warnedMobs.contains(mob.method_5667());
	}

	public static void clearPlayer(class_3222 player) {
		WARNINGS.remove(player.method_5667());
	}
}
