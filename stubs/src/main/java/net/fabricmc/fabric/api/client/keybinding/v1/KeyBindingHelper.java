// Stand-in for Fabric API, written for this project from how the mod uses it; not Fabric's code.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

/** Keeps the registered key bindings, so the host can press one by its key code. */
public final class KeyBindingHelper {
    private static final List<class_304> BINDINGS = new ArrayList<>();

    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 binding) {
        // Unlike Fabric, which throws, a repeat is added.
        BINDINGS.add(binding);
        return binding;
    }

    /** Queues one press on every binding bound to the key code. */
    public static void press(int keyCode) {
        for (class_304 binding : BINDINGS) {
            if (binding.getCode() == keyCode) {
                binding.press();
            }
        }
    }
}
