// Stand-in for Minecraft's status effects (class_1294), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

public final class class_1294 {
    /** Blindness. */
    public static final class_1291 field_5919 = new class_1291(false);

    private class_1294() {
    }
}
