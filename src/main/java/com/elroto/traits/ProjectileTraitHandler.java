package com.elroto.traits;

import com.elroto.QuizPlayerData;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

/**
 * Modifies projectile speed based on player personality traits
 */
public class ProjectileTraitHandler {

    // Speed multipliers
    private static final float PRECISE_MULTIPLIER = 1.3f;     // Precise: faster arrows

    /**
     * Modify arrow speed based on shooter's personality
     * @param shooter The entity that shot the projectile
     * @param originalSpeed The base speed of the projectile
     * @return Modified speed
     */
    public static float modifyProjectileSpeed(class_1297 shooter, float originalSpeed) {
        // Only player shooters with a personality are affected; mobs and other shooters keep the
        // base speed.
        if (!(shooter instanceof class_1657 player)) return originalSpeed;
        if (!(player instanceof QuizPlayerData playerData)) return originalSpeed;

        String personality = playerData.elroTo$getPersonality();
        if (personality == null || personality.isEmpty()) return originalSpeed;

        // Precise: faster arrows
        if (PersonalityTraits.hasTrait(personality, "precise")) {
            // A base speed of 3.0 becomes 3.9 with the precise trait.
            return originalSpeed * PRECISE_MULTIPLIER;
        }

        return originalSpeed;
    }

}
