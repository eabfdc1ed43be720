// Stand-in for Minecraft's text (class_2561), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** A piece of plain text. */
public class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public String getString() {
        return string;
    }
}
