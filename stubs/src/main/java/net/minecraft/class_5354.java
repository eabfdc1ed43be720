// Stand-in for Minecraft's angerable mob (class_5354), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** A neutral mob: one that turns on whoever provokes it. */
public interface class_5354 {
}
