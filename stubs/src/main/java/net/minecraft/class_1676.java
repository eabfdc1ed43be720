// Stand-in for Minecraft's projectile entity (class_1676), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.UUID;

/** A projectile, fired by its owner. */
public class class_1676 extends class_1297 {
    private class_1297 owner;

    public class_1676(World world) {
        super(world, UUID.randomUUID());
    }

    public void setOwner(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /** Fires along the shooter's pitch and yaw (degrees) at the speed. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double pitchRadians = Math.toRadians(pitch);
        double yawRadians = Math.toRadians(yaw);
        double x = -Math.sin(yawRadians) * Math.cos(pitchRadians);
        double y = -Math.sin(Math.toRadians(pitch + roll));
        double z = Math.cos(yawRadians) * Math.cos(pitchRadians);
        this.method_7485(x, y, z, speed, divergence);
    }

    /** Sets the velocity to the direction, made unit length, times the speed; this world has no spread. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        // Divergence is ignored here; Minecraft adds a random spread scaled by it.
        double length = Math.sqrt(x * x + y * y + z * z);
        velocityX = x / length * speed;
        velocityY = y / length * speed;
        velocityZ = z / length * speed;
    }
}
