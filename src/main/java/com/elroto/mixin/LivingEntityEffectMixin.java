/*
 * Passes the status effect instance given to class_1309's method_6092 through PotionTraitHandler
 * when the entity is a player, so the method goes on with the returned instance.
 */
package com.elroto.mixin;

import com.elroto.traits.PotionTraitHandler;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public class LivingEntityEffectMixin {
    @ModifyVariable(
            method = "method_6092(Lnet/minecraft/class_1293;)Z",
            at = @At("HEAD"),
            argsOnly = true
    )
    private class_1293 elroTo$modifyEffect(class_1293 effectInstance) {
        class_1309 entity = (class_1309) (Object) this;
        if (entity instanceof class_1657 player) {
            return PotionTraitHandler.modifyEffect(player, effectInstance);
        }
        // Non-player entities keep the original instance unchanged.
        return effectInstance;
    }
}
