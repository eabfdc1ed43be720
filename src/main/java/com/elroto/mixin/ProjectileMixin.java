package com.elroto.mixin;

import com.elroto.traits.ProjectileTraitHandler;

import net.minecraft.class_1676;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

/**
 * Mixin to modify projectile velocity based on personality traits.
 * Allows projectiles to be fired faster or slower depending on the trait.
 *
 * Intercepts method_24919 to modify the speed parameter
 * before it's passed to method_7485.
 */
@Mixin(class_1676.class)
public class ProjectileMixin {

    @ModifyArgs(
            method = "method_24919",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1676;method_7485(DDDFF)V")
    )
    private void elroTo$modifyProjectileSpeed(Args args) {
        class_1676 self = (class_1676) (Object) this;

        // Index 3 is the first float of method_7485(DDDFF), the speed; index 4 is the divergence.
        float currentSpeed = args.get(3);  // speed argument (4th param)

        // Speed is adjusted according to the owner from method_24921, which may be a non-player or
        // null.
        float modifiedSpeed = ProjectileTraitHandler.modifyProjectileSpeed(
                self.method_24921(), currentSpeed);

        args.set(3, modifiedSpeed);
    }
}
