package com.elroto.mixin;

import com.elroto.QuizPlayerData;
import com.elroto.traits.PersonalityTraits;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Mixin for Anxious personality trait - increases knockback.
 * Targets {@link class_1309#method_6005(double, double, double)}, called when
 * an entity is knocked back.
 *
 * Factor: anxious → 1.5x knockback multiplier.
 *
 * Note: only players with quiz data are affected. Non-players receive vanilla knockback.
 */
@Mixin(class_1309.class)
public class LivingEntityKnockbackMixin {

    /**
     * Multiplier applied to knockback for anxious players (50% increase).
     */
    private static final double ANXIOUS_KNOCKBACK_MULTIPLIER = 1.5;

    /**
     * Intercepts the knockback strength at the start of method_6005 and scales it if the
     * entity is an anxious player.
     *
     * @postcondition When anxious: returned strength is {@code strength * 1.5}.
     *                Otherwise returns {@code strength} unchanged.
     */
    @ModifyVariable(
            method = "method_6005(DDD)V",
            at = @At("HEAD"),
            argsOnly = true,
            ordinal = 0
    )
    private double elroTo$modifyKnockback(double strength) {
        // Ordinal 0 selects the first double argument, the strength, not the direction components.
        class_1309 entity = (class_1309) (Object) this;

        if (!(entity instanceof class_1657 player)) {
            return strength;
        }

        // A player without the QuizPlayerData interface has no personality to check.
        if (!(player instanceof QuizPlayerData quizPlayer)) {
            return strength;
        }

        String personality = quizPlayer.elroTo$getPersonality();
        // An empty personality, the default for players who have not finished the quiz, means
        // vanilla knockback.
        if (personality == null || personality.isEmpty()) {
            return strength;
        }

        // Example: strength 0.4 for an anxious player becomes 0.6.
        boolean anxious = PersonalityTraits.hasTrait(personality, "anxious");
        if (!anxious) {
            return strength;
        }

        // Anxious: increase knockback
        return strength * ANXIOUS_KNOCKBACK_MULTIPLIER;
    }
}
