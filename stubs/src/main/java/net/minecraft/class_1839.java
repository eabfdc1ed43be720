// Stand-in for Minecraft's use action (class_1839), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** What using an item does: nothing, eating (field_8950) or drinking (field_8946). */
public enum class_1839 {
    NONE,
    field_8950,
    field_8946
}
