/*
 * Base class for the quiz screens, with shared layout and drawing helpers. The helpers place a
 * dialogue box across the bottom of the screen and a column of choices aligned to the right, fill
 * the screen with a colour whose hue keeps cycling, draw wrapped text, and draw a box from a
 * texture split into left cap, middle and right cap. Subclasses use the same helpers in init to
 * place buttons and in render to draw, so the positions agree. method_25422 returns false for
 * every subclass.
 */
package com.elroto.client.gui;

import com.elroto.PokemonPersonalityQuiz;

import java.awt.Color;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5481;

@Environment(EnvType.CLIENT)
public abstract class QuizScreenBase extends class_437 {
    protected QuizScreenBase(class_2561 title) {
        super(title);
    }

    /**
     * The texture is 224 by 40 pixels. Its 6-pixel-wide left and right columns are the borders,
     * which are stretched only vertically.
     */
    protected static final class_2960 SQUARE_TEXTURE = PokemonPersonalityQuiz.id("textures/gui/square.png");
    protected static final int TEXTURE_WIDTH = 224;
    protected static final int TEXTURE_HEIGHT = 40;
    protected static final int TEXTURE_BORDER = 6;
    protected static final int TEXT_BOX_MIN_WIDTH = 55;
    protected static final int TEXT_HORIZONTAL_PADDING = 16;
    protected static final int CHOICE_BOX_HEIGHT = 34;
    protected static final int CHOICE_BOX_SPACING = 3;
    protected static final int CHOICE_RIGHT_MARGIN = 10;

    protected void drawTextBox(class_332 context, int x, int y, int width, int height) {
        drawButtonTextBox(context, x, y, width, height);
    }

    protected void drawAnimatedBackground(class_332 context) {
        // The hue runs through a full cycle every 12 seconds. For example, 3000 ms into a cycle
        // gives a hue of 0.25.
        double cycle = (System.currentTimeMillis() % 12000L) / 12000.0;
        int color = Color.HSBtoRGB((float) cycle, 0.90f, 0.75f);
        context.method_25294(0, 0, this.field_22789, this.field_22790, color);
    }

    protected int getTextBoxWidth(String text) {
        int textWidth = this.field_22793.method_27525(class_2561.method_43470(text));
        // The box is the text width plus 16 pixels on each side, with a minimum of 55. So text 100
        // pixels wide gives 132, and text 10 pixels wide gives 55.
        return Math.max(TEXT_BOX_MIN_WIDTH, textWidth + TEXT_HORIZONTAL_PADDING * 2);
    }

    protected int getLargestTextBoxWidth(List<String> texts) {
        // Because the search starts at the minimum, an empty list returns 55.
        int largestWidth = TEXT_BOX_MIN_WIDTH;
        for (String text : texts) {
            largestWidth = Math.max(largestWidth, getTextBoxWidth(text));
        }
        return largestWidth;
    }

    protected int getChoiceX(int width) {
        return this.field_22789 - width - CHOICE_RIGHT_MARGIN;
    }

    protected int getDialogueBoxX() {
        return 8;
    }

    protected int getDialogueBoxY(int dialogueHeight) {
        // The dialogue box sits 10 pixels above the bottom edge.
        return this.field_22790 - dialogueHeight - 10;
    }

    protected int getDialogueBoxWidth() {
        // Combined with getDialogueBoxX, this leaves an 8-pixel margin on both sides.
        return this.field_22789 - 16;
    }

    protected void drawWrappedText(class_332 context, String text, int x, int y, int maxWidth) {
        List<class_5481> lines = this.field_22793.method_1728(class_2561.method_43470(text), maxWidth);
        int currentY = y;
        for (class_5481 line : lines) {
            // Text is indented 3 more pixels than the x passed in, and lines step by the font
            // height plus 2.
            context.method_51430(this.field_22793, line, x + 3, currentY, 0xFFFFFFFF, true);
            currentY += this.field_22793.field_2000 + 2;
        }
    }

    public static void drawButtonTextBox(class_332 context, int x, int y, int width, int height) {
        // The width is raised to at least 12, so the middle width worked out below can never be
        // negative.
        if (width < TEXTURE_BORDER * 2) {
            width = TEXTURE_BORDER * 2;
        }

        // The left cap takes the texture's first 6-pixel column and stretches it to the box
        // height.
        context.method_25293(SQUARE_TEXTURE, x, y, TEXTURE_BORDER, height, 0.0f, 0.0f, TEXTURE_BORDER, TEXTURE_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);
        // The right cap takes the column starting at u = 224 - 6 = 218.
        context.method_25293(SQUARE_TEXTURE, x + width - TEXTURE_BORDER, y, TEXTURE_BORDER, height, (float) (TEXTURE_WIDTH - TEXTURE_BORDER), 0.0f, TEXTURE_BORDER, TEXTURE_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);

        int middleWidth = width - TEXTURE_BORDER * 2;
        int innerTextureWidth = TEXTURE_WIDTH - TEXTURE_BORDER * 2;
        // The middle takes the texture's inner 212 columns and stretches them across the box. For
        // example, a box 100 pixels wide gets an 88-pixel middle.
        context.method_25293(SQUARE_TEXTURE, x + TEXTURE_BORDER, y, middleWidth, height, (float) TEXTURE_BORDER, 0.0f, innerTextureWidth, TEXTURE_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);
    }

    @Override
    public boolean method_25422() {
        return false;
    }
}
