// Stand-in for Minecraft's mob entity (class_1308), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.UUID;

/** A mob with a target. A neutral mob (class_5354) targets a living attacker that damages it. */
public class class_1308 extends class_1309 {
    private class_1309 target;

    public class_1308(World world, float maxHealth) {
        super(world, UUID.randomUUID(), maxHealth);
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1309 getTarget() {
        return target;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean damaged = super.method_5643(source, amount);
        if (this instanceof class_5354 && source.method_5529() instanceof class_1309 attacker) {
            method_5980(attacker);
        }
        return damaged;
    }
}
