/*
 * Adjusts outgoing damage for two personality traits. modifyCriticalDamage multiplies by 1.1 for
 * "dedicated". modifyCautiousDamage multiplies by 1.7 for "cautious" when the source is not a
 * class_1676 and a random draw falls below 0.25. DamageTraitHandler.modifyDamage calls the
 * cautious step last.
 */
package com.elroto.traits;

import com.elroto.QuizPlayerData;

import net.minecraft.class_1282;
import net.minecraft.class_1676;
import net.minecraft.class_3222;

public final class CriticalHitTraitHandler {
	private static final float CAUTIOUS_DAMAGE_CHANCE = 0.25F;
	private static final float CAUTIOUS_DAMAGE_MULTIPLIER = 1.7F;

	private CriticalHitTraitHandler() {
	}

	public static float modifyCriticalDamage(class_3222 player, float originalDamage) {
		float multiplier = 1.0F;

		if (hasTrait(player, "dedicated")) {
			multiplier *= 1.1F;
		}

		return originalDamage * multiplier;
	}

	public static float modifyCautiousDamage(class_3222 player, class_1282 source, float originalDamage) {
		if (hasTrait(player, "cautious")
			&& !(source.method_5526() instanceof class_1676)
			&& !(player.method_6051().method_43057() >= CAUTIOUS_DAMAGE_CHANCE)) {
			return originalDamage * CAUTIOUS_DAMAGE_MULTIPLIER;
		}

		return originalDamage;
	}

	private static boolean hasTrait(class_3222 player, String traitId) {
		// A player that does not implement QuizPlayerData, or has a null or empty personality,
		// holds no trait here.
		if (player instanceof QuizPlayerData data) {
			String personality = data.elroTo$getPersonality();

			if (personality == null || personality.isEmpty()) {
				return false;
			}

			return PersonalityTraits.hasTrait(personality, traitId);
		}

		return false;
	}
}
