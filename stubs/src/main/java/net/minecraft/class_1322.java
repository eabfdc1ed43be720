// Stand-in for Minecraft's entity attribute modifier (class_1322), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final UUID id;
    private final double value;
    private final class_1323 operation;

    public class_1322(UUID id, String name, double value, class_1323 operation) {
        this.id = id;
        this.value = value;
        this.operation = operation;
    }

    public UUID getId() {
        return id;
    }

    public double getValue() {
        return value;
    }

    public class_1323 getOperation() {
        return operation;
    }

    /** field_6328 adds its amount to the base value; field_6331 multiplies the value by (1 + amount). */
    public enum class_1323 {
        /**
         * Minecraft has a third operation, which multiplies the base value.
         */
        field_6328,
        field_6331
    }
}
