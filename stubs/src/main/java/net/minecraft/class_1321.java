// Stand-in for Minecraft's tameable entity (class_1321), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.UUID;

/** A mob that a player can tame; a tamed one has an owner. */
public class class_1321 extends class_1308 {
    private UUID owner;

    public class_1321(World world, float maxHealth) {
        super(world, maxHealth);
    }

    public void setOwner(UUID owner) {
        this.owner = owner;
    }

    public boolean method_6181() {
        // Tamed here means only that an owner is set. Minecraft keeps a separate tamed flag.
        return owner != null;
    }

    public UUID method_6139() {
        return owner;
    }
}
