/*
 * Applies food-related personality traits. getFastUseTickBonus adds one extra use tick for "fast"
 * players on items whose method_7976() is field_8950 or field_8946, and returns 0 otherwise.
 * modifyExhaustion and modifyHealing scale exhaustion and healing. All three read the personality
 * through getPersonality, which turns a missing QuizPlayerData or an empty personality into null,
 * so each caller needs only one null check.
 */
package com.elroto.traits;

import com.elroto.QuizPlayerData;

import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_3222;

public class FoodTraitHandler {

	private static final float GUTSY_DRAIN_MULTIPLIER = 1.4f;
	private static final float FORGETFUL_DRAIN_MULTIPLIER = 1.2f;
	private static final float FAST_HEAL_MULTIPLIER = 2.0f;
	private static final float FORGETFUL_HEAL_MULTIPLIER = 0.75f;
	private static final int FAST_EXTRA_USE_TICKS = 1;

	public static int getFastUseTickBonus(class_3222 player, class_1799 itemStack) {
		String personality = getPersonality(player);
		if (personality == null || !hasTrait(personality, "fast")) {
			return 0;
		}

		if (itemStack.method_7976() != class_1839.field_8950
			&& itemStack.method_7976() != class_1839.field_8946) {
			return 0;
		}

		return FAST_EXTRA_USE_TICKS;
	}

	public static float modifyExhaustion(class_3222 player, float originalExhaustion) {
		String personality = getPersonality(player);
		if (personality == null) {
			return originalExhaustion;
		}

		// Checked before "forgetful", so a personality holding both gets 1.4x only, never 1.4 *
		// 1.2.
		if (hasTrait(personality, "gutsy")) {
			return originalExhaustion * GUTSY_DRAIN_MULTIPLIER;
		}

		if (hasTrait(personality, "forgetful")) {
			return originalExhaustion * FORGETFUL_DRAIN_MULTIPLIER;
		}

		return originalExhaustion;
	}

	public static float modifyHealing(class_3222 player, float originalHealAmount) {
		String personality = getPersonality(player);
		if (personality == null) {
			return originalHealAmount;
		}

		// Checked before "fast", so a personality holding both gets 0.75x rather than 2x: a
		// 4-point heal becomes 3.
		if (hasTrait(personality, "forgetful")) {
			return originalHealAmount * FORGETFUL_HEAL_MULTIPLIER;
		}

		if (hasTrait(personality, "fast")) {
			return originalHealAmount * FAST_HEAL_MULTIPLIER;
		}

		return originalHealAmount;
	}

	private static String getPersonality(class_3222 player) {
		if (!(player instanceof QuizPlayerData data)) {
			return null;
		}

		String personality = data.elroTo$getPersonality();
		if (personality == null || personality.isEmpty()) {
			return null;
		}

		return personality;
	}

	private static boolean hasTrait(String personality, String traitId) {
		return PersonalityTraits.hasTrait(personality, traitId);
	}
}
