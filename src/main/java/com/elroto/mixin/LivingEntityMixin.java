package com.elroto.mixin;

import com.elroto.QuizPlayerData;
import com.elroto.traits.DamageTraitHandler;
import com.elroto.traits.PersonalityTraits;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to apply personality-based damage modifications to all living entities.
 * This is the core hook for making personality traits affect gameplay.
 */
@Mixin(class_1309.class)
public class LivingEntityMixin {

    /**
     * Multiplier applied to jump power for happiness players.
     */
    private static final double HAPPINESS_MULTIPLIER = 2.5;

    /**
     * Modifies damage dealt just before the entity actually applies it.
     * This is where we apply personality traits that change damage amounts.
     */
    @ModifyVariable(
        method = "method_5643",
        at = @At("HEAD"),
        argsOnly = true
    )
    private float elroTo$modifyDamage(float damage, class_1282 source) {
        // The attacker may be null for damage with no causing entity; the instanceof checks below
        // then fail.
        class_1297 attacker = source.method_5529();
        class_1297 target = (class_1297) (Object) this;

        // Apply incoming damage traits if the target is a player
        if (target instanceof class_3222 player) {
            // Modify incoming damage first
            damage = DamageTraitHandler.modifyIncomingDamage(player, attacker, source, damage);

            // Then check for Determined personality trait (prevents fatal damage)
            damage = DamageTraitHandler.preventDeterminedFatalDamage(player, damage);

            return damage;
        }

        // Apply outgoing damage modifiers only when the attacker is a player hitting another entity.
        if (attacker instanceof class_3222 attackingPlayer) {
            // Self-inflicted damage skips outgoing modifiers.
            if (target == attackingPlayer) {
                return damage;  // Don't modify self-inflicted damage.
            }
            damage = DamageTraitHandler.modifyDamage(attackingPlayer, target, source, damage);
            return damage;
        }

        return damage;
    }

    /**
     * Injects after jump power has been calculated.
     * For sprinting happiness players, multiply jump power by 2.5x.
     */
    @Inject(
        method = "method_6106",
        at = @At("RETURN"),
        cancellable = true
    )
    private void elroTo$modifyJumpPower(CallbackInfoReturnable<Float> callback) {
        class_1309 entity = (class_1309) (Object) this;
        
        // Only sprinting players are boosted; walking jumps keep the vanilla value.
        if (!(entity instanceof class_1657 player) || !player.method_5624()) {
            return;
        }
        
        if (!(player instanceof QuizPlayerData quizPlayer)) {
            return;
        }
        
        String personality = quizPlayer.elroTo$getPersonality();
        if (personality == null || personality.isEmpty()) {
            return;
        }

        // Example: a returned jump power of 0.42 becomes 1.05 at 2.5x.
        boolean happiness = PersonalityTraits.hasTrait(personality, "happiness");
        if (happiness) {
            float currentJumpPower = callback.getReturnValue();
            float boostedJumpPower = (float)(currentJumpPower * HAPPINESS_MULTIPLIER);
            callback.setReturnValue(boostedJumpPower);
        }
    }
}
