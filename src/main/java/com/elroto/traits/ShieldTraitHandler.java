package com.elroto.traits;

import com.elroto.QuizPlayerData;

import net.minecraft.class_3222;

/**
 * Adjusts shield recharge times based on player personality traits.
 */
public final class ShieldTraitHandler {
    private ShieldTraitHandler() {
    }

    /**
     * Scales the recharge time by 1.5 for players with the "fast" trait.
     */
    public static int modifyRechargeTime(class_3222 player, int originalTicks) {
        double multiplier = 1.0;
        // Despite the trait name, the multiplier lengthens the recharge: 100 ticks becomes 150.
        if (hasTrait(player, "fast")) {
            multiplier *= 1.5;
        }
        // Truncates toward zero and never returns less than one tick, so zero or negative input
        // still yields 1.
        return Math.max(1, (int) (originalTicks * multiplier));
    }

    private static boolean hasTrait(class_3222 player, String traitId) {
        // A player without quiz data or with an empty personality counts as having no trait.
        if (!(player instanceof QuizPlayerData playerData)) {
            return false;
        }
        String personality = playerData.elroTo$getPersonality();
        if (personality == null || personality.isEmpty()) {
            return false;
        }
        return PersonalityTraits.hasTrait(personality, traitId);
    }
}
