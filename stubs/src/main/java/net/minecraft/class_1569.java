// Stand-in for Minecraft's monster (class_1569), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** A hostile mob. */
public interface class_1569 {
}
