// Stand-in for Minecraft's damage source (class_1282), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** What dealt damage: the direct source (a projectile, say) and the attacker behind it; either may be null. */
public class class_1282 {
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_1297 source, class_1297 attacker) {
        this.source = source;
        this.attacker = attacker;
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
