// Stand-in for Minecraft's screen (class_437), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A screen: initialised by the client at a size, holds its buttons and draws them after itself. */
public abstract class class_437 {
    private final List<class_4185> buttons = new ArrayList<>();
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    /**
     * The title is dropped here; Minecraft stores it on the screen.
     */
    protected class_437(class_2561 title) {
    }

    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) {
            button.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /** Whether Escape closes this screen. */
    public boolean method_25422() {
        return true;
    }

    public List<class_4185> getButtons() {
        return buttons;
    }
}
