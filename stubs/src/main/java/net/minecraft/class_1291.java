// Stand-in for Minecraft's status effect (class_1291), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** A kind of status effect, beneficial or harmful. */
public class class_1291 {
    private final boolean beneficial;

    public class_1291(boolean beneficial) {
        this.beneficial = beneficial;
    }

    public boolean method_5573() {
        return beneficial;
    }
}
