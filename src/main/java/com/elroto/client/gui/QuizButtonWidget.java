/*
 * A button that draws itself as the quiz's textured box and centres its label inside it, wrapping
 * the label to fit. Clicking runs the Runnable passed to the constructor.
 */
package com.elroto.client.gui;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5481;

@Environment(EnvType.CLIENT)
public class QuizButtonWidget extends class_4185 {
    public QuizButtonWidget(int x, int y, int width, int height, class_2561 message, Runnable action) {
        // The press handler ignores the button it is given and only runs the supplied action.
        super(x, y, width, height, message, button -> action.run(), class_4185.field_40754);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        QuizScreenBase.drawButtonTextBox(context, this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364());
        class_327 renderer = class_310.method_1551().field_1772;
        // 16 pixels of padding are kept on each side, the same as TEXT_HORIZONTAL_PADDING.
        // Math.max keeps the wrap width at least 1 when the button is 32 pixels wide or narrower.
        List<class_5481> lines = renderer.method_1728(this.method_25369(), Math.max(1, this.method_25368() - 32));
        // This centres the block of lines vertically. For example, a height of 34 with 2 lines of
        // 9 pixels gives top + (34 - 18) / 2 = top + 8. A block taller than the button gives a
        // negative offset, so the text starts above the box.
        int y = this.method_46427() + (this.method_25364() - lines.size() * renderer.field_2000) / 2;
        // The label is tinted yellow while method_25367 is true, and is opaque white otherwise.
        int color = this.method_25367() ? 0xFFFFFF55 : 0xFFFFFFFF;
        for (class_5481 line : lines) {
            // Each line is centred on its own width, so lines of different lengths stay centred.
            int x = this.method_46426() + (this.method_25368() - renderer.method_30880(line)) / 2;
            context.method_51430(renderer, line, x, y, color, true);
            y += renderer.field_2000;
        }
    }
}
