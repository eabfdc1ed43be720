// Stand-in for Minecraft's entity attributes (class_5134), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

public final class class_5134 {
    /** Knockback resistance: 0 takes all knockback, 1 none. */
    public static final EntityAttribute field_23718 = new EntityAttribute(0.0, 0.0, 1.0);
    /** Movement speed. */
    public static final EntityAttribute field_23719 = new EntityAttribute(0.1, 0.0, 1024.0);
    /** Attack speed: full-strength attacks a second. */
    public static final EntityAttribute field_23723 = new EntityAttribute(4.0, 0.0, 1024.0);

    private class_5134() {
    }
}
