// Stand-in for Minecraft's button widget (class_4185), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** A clickable button with a message; rendering marks it hovered while the mouse is over it. */
public class class_4185 {
    /** The default narration: the button's own message. */
    public static final NarrationSupplier field_40754 = message -> message;

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final class_2561 message;
    private final PressAction onPress;
    private boolean hovered;

    protected class_4185(int x, int y, int width, int height, class_2561 message, PressAction onPress,
                         NarrationSupplier narrationSupplier) {
        // The narration supplier is dropped here; Minecraft keeps it for narrating the button.
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public class_2561 method_25369() {
        return message;
    }

    public boolean method_25367() {
        return hovered;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        method_48579(context, mouseX, mouseY, delta);
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(class_310.method_1551().field_1772, message, x, y, 0xFFFFFFFF, true);
    }

    public void onPress() {
        onPress.onPress(this);
    }

    @FunctionalInterface
    public interface PressAction {
        void onPress(class_4185 button);
    }

    @FunctionalInterface
    public interface NarrationSupplier {
        class_2561 createNarration(class_2561 message);
    }
}
