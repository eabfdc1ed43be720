package com.elroto.mixin;

import com.elroto.traits.ShieldTraitHandler;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Mixin for Shield trait: modifies shield recharge time.
 * Uses @ModifyConstant to change the hardcoded 100-tick shield cooldown.
 */
@Mixin(class_1657.class)
public abstract class ShieldCooldownMixin {

    /**
     * Replaces every literal 100 inside method_7284; any other use of that constant there would
     * also be changed.
     */
    @ModifyConstant(method = "method_7284", constant = @Constant(intValue = 100))
    private int elroTo$modifyShieldCooldown(int originalTicks) {
        class_1657 self = (class_1657) (Object) this;
        // Only server players get a trait-adjusted recharge; others keep 100 ticks.
        if (self instanceof class_3222 player) {
            return ShieldTraitHandler.modifyRechargeTime(player, originalTicks);
        }
        return originalTicks;
    }
}
