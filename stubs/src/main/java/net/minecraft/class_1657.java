// Stand-in for Minecraft's player entity (class_1657), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.UUID;

/** A player: hunger, attacks with a cooldown, a shield that attacks can disable, and saved data. */
public class class_1657 extends class_1309 {
    private final class_1702 hungerManager = new class_1702();
    public float attackDamage = 1.0F;
    private int ticksSinceLastAttack;
    private int shieldCooldown;

    public class_1657(World world, UUID uuid) {
        super(world, uuid, 20.0F);
    }

    public class_1702 getHungerManager() {
        return hungerManager;
    }

    public int getShieldCooldown() {
        return shieldCooldown;
    }

    /** Writes the player's saved data. */
    public void method_5652(class_2487 nbt) {
        nbt.putFloat("Health", method_6032());
    }

    /** Reads the player's saved data. */
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) {
            setHealth(nbt.getFloat("Health"));
        }
    }

    public void method_7322(float exhaustion) {
        hungerManager.addExhaustion(exhaustion);
    }

    /** How far the attack has recharged, 0 to 1; a full recharge takes 20 / attack speed ticks. */
    public float method_7261(float baseTime) {
        double cooldownTicks = 20.0 / method_5996(class_5134.field_23723).getValue();
        return (float) Math.min(1.0, (ticksSinceLastAttack + baseTime) / cooldownTicks);
    }

    /** Attacks the target with this player's damage, as a source whose attacker is this player. */
    public void method_7324(class_1297 target) {
        // Flat damage here, unlike Minecraft, which scales damage by how far the attack has
        // recharged.
        float damage = attackDamage;
        target.method_5643(new class_1282(this, this), damage);
        ticksSinceLastAttack = 0;
    }

    /** Disables the shield for 100 ticks. */
    public void method_7284() {
        shieldCooldown = 100;
    }

    @Override
    public void tick() {
        super.tick();
        ticksSinceLastAttack++;
        if (shieldCooldown > 0) {
            shieldCooldown--;
        }
    }
}
