// Stand-in for Minecraft's entity attribute, written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** A kind of attribute: its default base value and the range its value is clamped to. */
public class EntityAttribute {
    final double defaultValue;
    final double min;
    final double max;

    public EntityAttribute(double defaultValue, double min, double max) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }
}
