package com.elroto.mixin;

import com.elroto.traits.NeutralMobTraitHandler;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_5354;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for the kindness personality trait.
 *
 * When a server player attacks a neutral living mob, the first provocation is
 * recorded through {@link NeutralMobTraitHandler}.
 */
@Mixin(class_1657.class)
public abstract class PlayerAttackNeutralMobMixin {

    /**
     * Fires at the start of method_7324, before damage is dealt.
     */
    @Inject(
            method = "method_7324",
            at = @At("HEAD")
    )
    private void elroTo$neutralMobWarning(class_1297 target, CallbackInfo ci) {
        // Records the first hit on a neutral mob before damage, so NeutralMobSetTargetMixin can
        // suppress the resulting aggro.
        class_1657 self = (class_1657) (Object) this;
        if (!(self instanceof class_3222 player)) return;
        // The target must be both a neutral mob and a living entity; anything else is ignored.
        if (!(target instanceof class_5354)) return;
        if (!(target instanceof class_1309 livingTarget)) return;

        // The hit always proceeds; aggro suppression is handled by cancelling method_5980 in NeutralMobSetTargetMixin.
        NeutralMobTraitHandler.shouldIgnoreFirstProvocation(
                player, livingTarget);
    }
}
