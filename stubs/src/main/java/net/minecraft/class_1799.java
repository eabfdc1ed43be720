// Stand-in for Minecraft's item stack (class_1799), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** An item held: how it is used and for how many ticks. */
public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1839.NONE, 0);

    private final class_1839 useAction;
    private final int maxUseTime;

    public class_1799(class_1839 useAction, int maxUseTime) {
        this.useAction = useAction;
        this.maxUseTime = maxUseTime;
    }

    public class_1839 method_7976() {
        return useAction;
    }

    public int getMaxUseTime() {
        return maxUseTime;
    }
}
