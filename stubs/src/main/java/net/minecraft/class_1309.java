// Stand-in for Minecraft's living entity (class_1309), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** An entity with health, attributes, status effects and an item in use. */
public class class_1309 extends class_1297 {
    private static final float BASE_JUMP_VELOCITY = 0.42F;

    private final float maxHealth;
    private float health;
    private final Map<EntityAttribute, EntityAttributeInstance> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private class_1799 activeItem = class_1799.EMPTY;
    protected int field_6222;
    public float field_6250;
    public float field_6212;
    public Random random = new Random(0L);

    public class_1309(World world, UUID uuid, float maxHealth) {
        super(world, uuid);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float method_6063() {
        return maxHealth;
    }

    public float method_6032() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(maxHealth, health));
    }

    /** Lowers health by the amount. */
    public boolean method_5643(class_1282 source, float amount) {
        setHealth(health - amount);
        return true;
    }

    public void method_6025(float amount) {
        setHealth(health + amount);
    }

    public float method_6106() {
        return BASE_JUMP_VELOCITY;
    }

    /** Pushes away from the direction (x, z) by the strength, less the knockback resistance. */
    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_5996(class_5134.field_23718).getValue();
        double length = Math.sqrt(x * x + z * z);
        if (strength <= 0.0 || length == 0.0) {
            return;
        }
        // Minecraft also halves the old horizontal velocity and lifts an entity on the ground.
        // Here only the push is subtracted.
        velocityX -= x / length * strength;
        velocityZ -= z / length * strength;
    }

    public EntityAttributeInstance method_5996(EntityAttribute attribute) {
        return attributes.computeIfAbsent(attribute, EntityAttributeInstance::new);
    }

    public Random method_6051() {
        return random;
    }

    /** Keeps the effect instance, replacing one of the same kind. */
    public boolean method_6092(class_1293 effect) {
        // Minecraft keeps the stronger or longer of two same-kind effects and may refuse one. Here
        // the new one always replaces the old.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 getStatusEffect(class_1291 effect) {
        return effects.get(effect);
    }

    /** This world has no ladders or vines. */
    public boolean method_6101() {
        return false;
    }

    public void startUsingItem(class_1799 stack) {
        activeItem = stack;
        field_6222 = stack.getMaxUseTime();
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public int method_6014() {
        return field_6222;
    }

    /** Counts down the active item's use ticks; the use is finished when they reach exactly zero. */
    public void method_37119() {
        if (activeItem == class_1799.EMPTY) {
            return;
        }
        if (--field_6222 == 0) {
            activeItem = class_1799.EMPTY;
        }
    }

    @Override
    public void tick() {
        super.tick();
        method_37119();
    }
}
