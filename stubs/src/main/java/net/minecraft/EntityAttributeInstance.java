// Stand-in for Minecraft's entity attribute instance, written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One entity's value of an attribute: the base value changed by its modifiers. */
public class EntityAttributeInstance {
    private final EntityAttribute attribute;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public EntityAttributeInstance(EntityAttribute attribute) {
        this.attribute = attribute;
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
    }

    /** Adds a modifier; one whose id is already applied is refused. */
    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.getId(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    /** The base value plus every added amount, then multiplied by (1 + amount) for each multiplier. */
    public double getValue() {
        // Here the base is always the attribute's default. Minecraft's base value can be set.
        double value = attribute.defaultValue;
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.getOperation() == class_1322.class_1323.field_6328) {
                value += modifier.getValue();
            }
        }
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.getOperation() == class_1322.class_1323.field_6331) {
                value *= 1.0 + modifier.getValue();
            }
        }
        return Math.max(attribute.min, Math.min(attribute.max, value));
    }
}
