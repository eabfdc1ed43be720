package com.elroto.mixin;

import com.elroto.traits.CriticalHitTraitHandler;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Adjusts the damage local in method_7324 when the attack qualifies as a critical hit.
 */
@Mixin(class_1657.class)
public abstract class PlayerAttackMixin {

    /**
     * Passes critical-hit damage dealt by a server player to a living target through
     * {@link CriticalHitTraitHandler}.
     */
    @ModifyVariable(method = "method_7324", at = @At("STORE"), ordinal = 0)
    private float elroTo$modifyCriticalDamage(float damage, class_1297 entity) {
        class_1657 player = (class_1657) (Object) this;
        if (!(player instanceof class_3222 serverPlayer)) {
            return damage;
        }

        // Only living targets can receive critical hits here.
        if (!(entity instanceof class_1309)) {
            return damage;
        }

        // Same conditions under which the attack counts as a critical hit
        if (player.method_7261(0.5F) <= 0.9F
                || player.field_6017 <= 0.0F
                || player.method_24828()
                || player.method_6101()
                || player.method_5799()
                || player.method_6059(class_1294.field_5919)
                || player.method_5765()
                || player.method_5624()) {
            // Any failed condition, such as weak charge, not falling, on ground, climbing, in
            // water, blind, riding or sprinting, leaves damage unmodified.
            return damage;
        }

        return CriticalHitTraitHandler.modifyCriticalDamage(serverPlayer, damage);
    }
}
