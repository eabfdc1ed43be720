// Stand-in for Minecraft's key binding (class_304), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** A named key binding that queues its presses until they are read. */
public class class_304 {
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        // The key name and category are dropped here.
        this.code = code;
    }

    /** Consumes one queued press; false when none is left. */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public void press() {
        timesPressed++;
    }

    public int getCode() {
        return code;
    }
}
