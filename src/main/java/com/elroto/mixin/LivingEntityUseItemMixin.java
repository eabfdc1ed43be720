package com.elroto.mixin;

import com.elroto.traits.FoodTraitHandler;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityUseItemMixin {
    /**
     * Runs at the head of method_37119, on every call, before vanilla processes the remaining use
     * ticks.
     */
    @Inject(method = "method_37119", at = @At("HEAD"))
    private void elroTo$useFoodAndDrinksFaster(CallbackInfo callbackInfo) {
        class_1309 self = (class_1309) (Object) this;
        if (!(self instanceof class_3222 player)) {
            return;
        }

        var usedItem = player.method_6030();
        int bonusTicks = FoodTraitHandler.getFastUseTickBonus(player, usedItem);
        // Example: 32 ticks left with a bonus of 4 leaves 28; the value is clamped so it never
        // goes below 1, leaving vanilla's own countdown to reach 0 and finish the use.
        if (bonusTicks > 0) {
            ((LivingEntityUseItemAccessor) player).elroTo$setUseItemRemainingTicks(
                    Math.max(1, player.method_6014() - bonusTicks)
            );
        }
    }
}
