package com.elroto.traits;

import net.minecraft.class_3222;

/**
 * Small helpers for trait conditions so definitions read like text.
 */
public final class TraitConditions {
    private TraitConditions() {}

    public static boolean isDay(class_3222 player) {
        // Night is defined as simply "not day", so isDay and isNight never agree for the same
        // world state.
        return player.method_37908().method_8530();
    }

    public static boolean isNight(class_3222 player) {
        return !player.method_37908().method_8530();
    }
}
