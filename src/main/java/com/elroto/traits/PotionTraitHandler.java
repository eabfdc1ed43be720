package com.elroto.traits;

import com.elroto.QuizPlayerData;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;

/**
 * Modifies potion effect durations based on player personality traits
 */
public class PotionTraitHandler {

    // Duration multipliers for positive effects (higher = longer)
    private static final double OWN_PACE_POSITIVE_DURATION_MULTIPLIER = 1.5;  // +50% duration
    private static final double ANXIOUS_POSITIVE_DURATION_MULTIPLIER = 0.5;   // -50% duration
    private static final double STRICT_POSITIVE_DURATION_MULTIPLIER = 0.25; // -75% duration

    // Duration multipliers for negative effects (higher = longer)
    private static final double VAIN_NEGATIVE_DURATION_MULTIPLIER = 1.5;      // +50% duration
    private static final double OWN_PACE_NEGATIVE_DURATION_MULTIPLIER = 0.5; // -50% duration
    private static final double STRICT_NEGATIVE_DURATION_MULTIPLIER = 2.0;   // +100% duration

    /**
     * Modify the effect duration based on player traits
     * @param player The player receiving the effect
     * @param effectInstance The original effect instance
     * @return Modified effect instance with adjusted duration
     */
    public static class_1293 modifyEffect(class_1657 player, class_1293 effectInstance) {
        // Players that do not carry quiz data are passed through unchanged, and so is a player
        // with no personality yet.
        if (!(player instanceof QuizPlayerData playerData)) return effectInstance;

        String personality = playerData.elroTo$getPersonality();
        if (personality == null || personality.isEmpty()) return effectInstance;

        // An effect counts as positive or negative by its own flag, so exactly one of the two
        // blocks below runs for any effect.
        class_1291 effect = effectInstance.method_5579();
        // Handle positive effects (beacons, potions)
        if (effect.method_5573()) {
            double durationMultiplier;
            int duration = effectInstance.method_5584();

            // Traits are checked in this order and only the first match applies; a personality
            // holding both "own pace" and "strict" gets 1.5, not 0.25.
            if (hasTrait(personality, "own pace")) {
                durationMultiplier = OWN_PACE_POSITIVE_DURATION_MULTIPLIER;
            } else if (hasTrait(personality, "anxious")) {
                durationMultiplier = ANXIOUS_POSITIVE_DURATION_MULTIPLIER;
            } else if (hasTrait(personality, "strict")) {
                durationMultiplier = STRICT_POSITIVE_DURATION_MULTIPLIER;
            } else {
                durationMultiplier = 1.0;
            }

            // Apply duration multiplier
            if (duration != -1) { // -1 is infinite duration
                // Rounded rather than truncated, so 30 ticks at 0.25 becomes 8 (7.5 rounded up),
                // not 7. A short effect can still round to 0 here, since positive effects get no
                // lower bound.
                duration = (int) Math.round(duration * durationMultiplier);

                // A new instance is built each time a change applies, so the caller must use the
                // returned instance rather than the one it passed in.
                effectInstance = copyWithDuration(effectInstance, duration);
            }
        }

        // Handle negative effects (poison, wither, etc.)
        if (!effect.method_5573()) {
            // Negative effects start from a neutral multiplier, so a personality with none of
            // these traits keeps the original duration.
            int duration = effectInstance.method_5584();
            double durationMultiplier = 1.0;

            // Apply trait-based modifications
            if (hasTrait(personality, "vain")) {
                durationMultiplier = VAIN_NEGATIVE_DURATION_MULTIPLIER;
            } else if (hasTrait(personality, "own pace")) {
                durationMultiplier = OWN_PACE_NEGATIVE_DURATION_MULTIPLIER;
            } else if (hasTrait(personality, "strict")) {
                durationMultiplier = STRICT_NEGATIVE_DURATION_MULTIPLIER;
            }

            // Apply duration modification
            if (duration != -1) { // -1 is infinite duration
                duration = (int) Math.round(duration * durationMultiplier);

                // Keeps at least one tick, so a 1-tick effect at 0.5 (rounded to 1) or any tiny
                // result never drops to zero.
                duration = Math.max(1, duration);

                effectInstance = copyWithDuration(effectInstance, duration);
            }
        }

        return effectInstance;
    }

    /**
     * Create a new effect instance with the same properties but different duration
     */
    private static class_1293 copyWithDuration(class_1293 original, int newDuration) {
        // Every property but the duration is carried over from the original in the same argument
        // order.
        return new class_1293(
                original.method_5579(),
                newDuration,
                original.method_5578(),
                original.method_5591(),
                original.method_5581(),
                original.method_5592()
        );
    }

    /**
     * Check if a personality has a specific trait
     */
    private static boolean hasTrait(String personality, String traitId) {
        // Trait matching is left to PersonalityTraits, so spelling and case rules live there.
        return PersonalityTraits.hasTrait(personality, traitId);
    }
}
