/*
 * Drives a player's personality traits. applyPersonality clears and reapplies their modifiers, and
 * tick forwards periodic updates to the same trait list, which is looked up from the player's
 * stored personality id.
 */
package com.elroto.traits;

import com.elroto.QuizPlayerData;

import net.minecraft.class_3222;

public class TraitManager {
    public static void applyPersonality(class_3222 player) {
        // Clearing happens before the id checks, so a player with no personality, or one that is
        // not QuizPlayerData, still ends up with every trait modifier removed.
        TraitEffects.removeAllTraitModifiers(player);

        if (!(player instanceof QuizPlayerData data)) return;
        String id = data.elroTo$getPersonality();
        if (id == null || id.isEmpty()) return;

        for (PersonalityTrait trait : PersonalityTraits.getTraits(id)) {
            trait.onApply(player);
        }
    }

    public static void tick(class_3222 player) {
        if (!(player instanceof QuizPlayerData data)) return;
        String id = data.elroTo$getPersonality();
        if (id == null || id.isEmpty()) return;

        // Only run trait ticks every 5 game ticks
        if ((player.field_6012 % 5) != 0) return;

        // With the counter at 10 the loop runs; from 11 to 14 it is skipped, and it runs again at
        // 15.
        for (PersonalityTrait trait : PersonalityTraits.getTraits(id)) {
            trait.tick(player);
        }
    }
}
