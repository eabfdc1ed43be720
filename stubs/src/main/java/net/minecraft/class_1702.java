// Stand-in for Minecraft's hunger manager (class_1702), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** A player's food level, saturation and exhaustion. */
public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustion;

    /** Adds food and saturation; saturation never exceeds the food level. */
    public void method_7585(int food, float saturation) {
        foodLevel = Math.min(20, foodLevel + food);
        saturationLevel = Math.min(foodLevel, saturationLevel + saturation);
    }

    public void addExhaustion(float amount) {
        exhaustion = Math.min(40.0F, exhaustion + amount);
    }

    public float getExhaustion() {
        return exhaustion;
    }
}
