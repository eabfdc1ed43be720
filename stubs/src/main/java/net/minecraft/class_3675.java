// Stand-in for Minecraft's input util (class_3675), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

public final class class_3675 {
    private class_3675() {
    }

    /** Kinds of input a key binding reads; field_1668 is a keyboard key. */
    public enum class_307 {
        field_1668
    }
}
