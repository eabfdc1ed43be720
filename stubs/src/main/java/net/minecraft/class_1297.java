// Stand-in for Minecraft's entity (class_1297), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.UUID;

/** Something in a world, with a position, a velocity and an age in ticks. */
public class class_1297 {
    private static final double WIDTH = 0.6;
    private static final double HEIGHT = 1.8;

    private final World world;
    private final UUID uuid;
    public double x;
    public double y;
    public double z;
    public double velocityX;
    public double velocityY;
    public double velocityZ;
    public int field_6012;
    public float field_6017;
    private boolean onGround = true;
    private boolean sprinting;
    private boolean sneaking;

    public class_1297(World world, UUID uuid) {
        this.world = world;
        this.uuid = uuid;
    }

    public World method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 method_5829() {
        // Every entity gets the same 0.6 by 1.8 box here. In Minecraft the size comes from the
        // entity's type.
        return new class_238(x - WIDTH / 2, y, z - WIDTH / 2, x + WIDTH / 2, y + HEIGHT, z + WIDTH / 2);
    }

    public float method_5739(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public void tick() {
        field_6012++;
    }

    /** A plain entity takes no damage. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** This world has no water. */
    public boolean method_5799() {
        return false;
    }

    /** This world has nothing to ride. */
    public boolean method_5765() {
        return false;
    }
}
