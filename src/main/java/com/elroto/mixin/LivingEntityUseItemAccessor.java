/*
 * Generates a setter on class_1309 for field_6222; LivingEntityUseItemMixin calls it to lower that
 * counter by a bonus.
 */
package com.elroto.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1309.class)
public interface LivingEntityUseItemAccessor {
    @Accessor("field_6222")
    void elroTo$setUseItemRemainingTicks(int ticks);
}
