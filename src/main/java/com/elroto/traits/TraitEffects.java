/*
 * Keeps trait-driven changes to three player attributes under fixed UUIDs so they can be replaced
 * or cleared later. Each setter looks up one attribute, removes any modifier already stored under
 * the given UUID, and then adds a new one unless the amount is zero. removeAllTraitModifiers
 * strips every UUID declared here in one pass, so callers can reset a player before reapplying
 * traits.
 */
package com.elroto.traits;

import java.util.UUID;

import net.minecraft.class_1322;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

/**
 * Server-side trait effects applied via player attribute modifiers.
 */
public final class TraitEffects {
    /**
     * Every member is static, so the private constructor keeps instances from being created
     * outside the class.
     */
    private TraitEffects() {
    }

    /**
     * Fixed UUIDs let a later call find and remove the exact modifier an earlier call added. The
     * 22 constants differ only in their final digits, and removeAllTraitModifiers clears each one
     * from a single attribute. A new constant must also be added to that method, or its modifier
     * would survive a personality reset.
     */
    public static final UUID PERSISTENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000001");
    public static final UUID FAST_ATTACK_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000002");
    public static final UUID DEPRESSED_ATTACK_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000003");
    public static final UUID DEPRESSED_MOVEMENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000004");
    public static final UUID ANALYZER_ATTACK_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000005");
    public static final UUID SLOWER_ATTACK_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000006");
    public static final UUID FAST_MOVEMENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000007");
    public static final UUID HATES_LOOSING_MOVEMENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000008");
    public static final UUID TOO_CALM_MOVEMENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000009");
    public static final UUID PRANKSTER_MOVEMENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000010");
    public static final UUID RUSHING_ATTACK_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000011");
    public static final UUID JOCULAR_ATTACK_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000012");
    public static final UUID JOCULAR_MOVEMENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000013");
    public static final UUID PLAYFUL_MOVEMENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000014");
    public static final UUID RESISTANT_KNOCKBACK_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000015");

    public static final UUID BRAVERY_ATTACK_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000016");
    public static final UUID AFRAID_ATTACK_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000017");
    public static final UUID QUICK_MOVEMENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000018");
    public static final UUID QUICK_ATTACK_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000019");
    public static final UUID UNDERSTANDING_MOVEMENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000020");

    public static final UUID POSITIVE_MOVEMENT_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000021");
    public static final UUID POSITIVE_ATTACK_SPEED_UUID = UUID.fromString("7f21bb7d-9f2b-4c11-9db1-100000000022");

    /**
     * Replaces rather than stacks: a second call with the same UUID first removes the earlier
     * modifier, so calling with 0.1 and then 0.2 leaves only 0.2 under that UUID. A player lacking
     * this attribute is left unchanged.
     */
    public static void setMovementSpeedModifier(class_3222 player, UUID uuid, String name, double amount) {
        var attr = player.method_5996(class_5134.field_23719);
        if (attr == null) return;
        attr.method_6200(uuid);
        // An amount of exactly 0.0 acts as a clear, because the old modifier is already gone and
        // nothing new is added.
        if (amount == 0.0) return;
        // Uses the same operation constant as the attack speed setter, so both amounts are
        // combined with their attribute in the same way.
        attr.method_26835(new class_1322(uuid, name, amount, class_1322.class_1323.field_6331));
    }

    /**
     * Follows the same remove-then-add order as setMovementSpeedModifier, but on the attribute
     * this method looks up.
     */
    public static void setAttackSpeedModifier(class_3222 player, UUID uuid, String name, double amount) {
        var attr = player.method_5996(class_5134.field_23723);
        if (attr == null) return;
        attr.method_6200(uuid);
        if (amount == 0.0) return;
        attr.method_26835(new class_1322(uuid, name, amount, class_1322.class_1323.field_6331));
    }

    /**
     * Follows the same pattern but builds its modifier with a different operation constant than
     * the two speed setters, so its amount is combined with the attribute differently.
     */
    public static void setKnockbackResistanceModifier(class_3222 player, UUID uuid, String name, double amount) {
        var attr = player.method_5996(class_5134.field_23718);
        if (attr == null) return;
        attr.method_6200(uuid);
        if (amount == 0.0) return;
        attr.method_26835(new class_1322(uuid, name, amount, class_1322.class_1323.field_6328));
    }

    /**
     * Removes by UUID only, so modifiers that other code adds to these attributes under other
     * UUIDs stay in place.
     */
    public static void removeAllTraitModifiers(class_3222 player) {
        var mv = player.method_5996(class_5134.field_23719);
        // Each attribute is null-checked on its own, so a missing one does not stop the others
        // from being cleared.
        if (mv != null) {
            mv.method_6200(PERSISTENT_SPEED_UUID);
            mv.method_6200(FAST_MOVEMENT_SPEED_UUID);
            mv.method_6200(DEPRESSED_MOVEMENT_SPEED_UUID);
            mv.method_6200(HATES_LOOSING_MOVEMENT_SPEED_UUID);
            mv.method_6200(PRANKSTER_MOVEMENT_SPEED_UUID);
            mv.method_6200(JOCULAR_MOVEMENT_SPEED_UUID);
            mv.method_6200(TOO_CALM_MOVEMENT_SPEED_UUID);
            mv.method_6200(PLAYFUL_MOVEMENT_SPEED_UUID);

            mv.method_6200(QUICK_MOVEMENT_SPEED_UUID);
            mv.method_6200(UNDERSTANDING_MOVEMENT_SPEED_UUID);
            mv.method_6200(POSITIVE_MOVEMENT_SPEED_UUID);
        }

        var as = player.method_5996(class_5134.field_23723);
        if (as != null) {
            as.method_6200(FAST_ATTACK_SPEED_UUID);
            as.method_6200(DEPRESSED_ATTACK_SPEED_UUID);
            as.method_6200(ANALYZER_ATTACK_SPEED_UUID);
            as.method_6200(SLOWER_ATTACK_SPEED_UUID);
            as.method_6200(RUSHING_ATTACK_SPEED_UUID);
            as.method_6200(JOCULAR_ATTACK_SPEED_UUID);

            as.method_6200(BRAVERY_ATTACK_SPEED_UUID);
            as.method_6200(AFRAID_ATTACK_SPEED_UUID);
            as.method_6200(POSITIVE_ATTACK_SPEED_UUID);
            as.method_6200(QUICK_ATTACK_SPEED_UUID);
        }

        var kb = player.method_5996(class_5134.field_23718);
        if (kb != null) {
            kb.method_6200(RESISTANT_KNOCKBACK_UUID);
        }
    }
}
