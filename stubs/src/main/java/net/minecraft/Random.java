// Stand-in for Minecraft's random source, written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** A seeded random source. */
public class Random {
    private final java.util.Random random;

    public Random(long seed) {
        this.random = new java.util.Random(seed);
    }

    public float method_43057() {
        return random.nextFloat();
    }
}
