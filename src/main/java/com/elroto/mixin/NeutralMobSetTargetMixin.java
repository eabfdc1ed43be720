package com.elroto.mixin;

import com.elroto.traits.NeutralMobTraitHandler;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_5354;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for the kindness trait - prevents an already-neutral mob from becoming hostile
 * on the very first provocation from a player with the kindness trait.
 * <p>
 * For neutral mobs we intercept {@code method_5980} (target assignment) and cancel it
 * if the candidate target is a server player whose first provocation should be suppressed.
 */
@Mixin(class_1308.class)
public abstract class NeutralMobSetTargetMixin {

    @Inject(method = "method_5980", at = @At("HEAD"), cancellable = true)
    private void elroTo$preserveNeutrality(class_1309 target, CallbackInfo ci) {
        class_1308 self = (class_1308) (Object) this;
        // Only mobs implementing class_5354 are affected; other mobs target normally.
        if (!(self instanceof class_5354)) return;
        if (target instanceof class_3222 player) {
            if (NeutralMobTraitHandler.shouldSuppressFirstProvocation(player, self)) {
                // Cancelling drops the target assignment entirely, so the mob keeps its previous
                // target.
                ci.cancel();
            }
        }
    }
}
