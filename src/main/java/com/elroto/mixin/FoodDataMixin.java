package com.elroto.mixin;

import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Hook on the saturation argument of the food data's method_7585(IF)V.
 */
@Mixin(class_1702.class)
public abstract class FoodDataMixin {

    /**
     * Intercepts the saturation argument at the start of method_7585 and currently
     * returns it unchanged.
     */
    @ModifyVariable(
            method = "method_7585(IF)V",
            at = @At(value = "HEAD"),
            argsOnly = true
    )
    private float elroTo$modifySaturation(float saturation) {
        // Returning the argument unchanged leaves saturation exactly as vanilla passes it in.
        return saturation;
    }
}
