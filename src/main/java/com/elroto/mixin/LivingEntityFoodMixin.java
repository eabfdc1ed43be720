/*
 * Rewrites the heal amount at the start of class_1309's method_6025, so server players heal by
 * FoodTraitHandler.modifyHealing's result and other entities by the original amount.
 */
package com.elroto.mixin;

import com.elroto.traits.FoodTraitHandler;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public abstract class LivingEntityFoodMixin {
    @ModifyVariable(
            method = "method_6025(F)V",
            at = @At("HEAD"),
            argsOnly = true
    )
    private float elroTo$modifyHealing(float originalHeal) {
        // The cast through Object reaches the entity this mixin is merged into.
        class_1309 self = (class_1309) (Object) this;
        if (self instanceof class_3222 player) {
            return FoodTraitHandler.modifyHealing(player, originalHeal);
        }
        return originalHeal;
    }
}
