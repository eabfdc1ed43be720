package com.elroto.mixin;

import com.elroto.traits.FoodTraitHandler;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Passes the exhaustion amount added to a server player through
 * {@link FoodTraitHandler} before it is applied.
 */
@Mixin(class_1657.class)
public class FoodExhaustionMixin {

    /**
     * Intercepts the exhaustion amount being passed to method_7322.
     * Modifies it before the actual exhaustion is applied.
     */
    @ModifyVariable(
            method = "method_7322",
            at = @At("HEAD"),
            argsOnly = true
    )
    private float elroTo$modifyExhaustion(float exhaustion) {
        // The double cast lets the mixin treat itself as the player it is merged into.
        class_1657 player = (class_1657) (Object) this;

        // Skip on client, only modify server-side
        if (player.method_37908().method_8608()) {
            // Client-side worlds return the amount untouched so trait effects are only computed on
            // the server.
            return exhaustion;
        }

        // Only apply to server players
        if (!(player instanceof class_3222 serverPlayer)) {
            // Players that are not server players never reach the handler.
            return exhaustion;
        }

        // Whatever the handler returns replaces the exhaustion amount passed to method_7322.
        return FoodTraitHandler.modifyExhaustion(serverPlayer, exhaustion);
    }
}
