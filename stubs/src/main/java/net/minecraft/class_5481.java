// Stand-in for Minecraft's ordered text (class_5481), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** One line of text as the text renderer wrapped it. */
public class class_5481 {
    private final String string;

    public class_5481(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
