/*
 * Opening question of the flow, asking whether the player wants to take the quiz. It uses the same
 * layout as QuizModeScreen: two right-aligned buttons above a bottom dialogue box. The first
 * button opens QuizModeScreen and the second opens PersonalitySelectScreen. Neither choice touches
 * QuizSession here.
 */
package com.elroto.client.gui;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class WelcomeScreen extends QuizScreenBase {
    private static final String WELCOME_TEXT = "Welcome! This is the portal that leads to the world of Minecraft! " +
            "But before I can let you through, I have several questions for you. You need to answer them sincerely, " +
            "would you like to answer them?";

    /**
     * The buttons read these labels by index: index 0 goes to the quiz path and index 1 to
     * choosing the result directly.
     */
    private static final String[] OPTIONS = {"Yup, go ahead!", "No, I wanna choose the result myself"};
    /**
     * This height is used both to place the buttons in init and to draw the box in render, so the
     * two stay aligned.
     */
    private static final int DIALOGUE_HEIGHT = 58;

    public WelcomeScreen() {
        super(class_2561.method_43470("Welcome"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Both buttons take the width of the wider label.
        int optionWidth = getLargestTextBoxWidth(List.of(OPTIONS));
        int optionX = getChoiceX(optionWidth);
        int dialogueY = getDialogueBoxY(DIALOGUE_HEIGHT);
        int optionSpacing = CHOICE_BOX_HEIGHT + CHOICE_BOX_SPACING;
        int totalOptionsHeight = OPTIONS.length * CHOICE_BOX_HEIGHT + (OPTIONS.length - 1) * CHOICE_BOX_SPACING;
        // The two buttons stack 71 pixels tall, and the stack ends 5 pixels above the dialogue
        // box.
        int optionY = dialogueY - 5 - totalOptionsHeight;

        this.method_37063(new QuizButtonWidget(optionX, optionY, optionWidth, CHOICE_BOX_HEIGHT,
                class_2561.method_43470(OPTIONS[0]), () -> this.field_22787.method_1507(new QuizModeScreen())));
        this.method_37063(new QuizButtonWidget(optionX, optionY + optionSpacing, optionWidth, CHOICE_BOX_HEIGHT,
                class_2561.method_43470(OPTIONS[1]), () -> this.field_22787.method_1507(new PersonalitySelectScreen())));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        drawAnimatedBackground(context);
        int dialogueX = getDialogueBoxX();
        int dialogueY = getDialogueBoxY(DIALOGUE_HEIGHT);
        int dialogueWidth = getDialogueBoxWidth();
        drawTextBox(context, dialogueX, dialogueY, dialogueWidth, DIALOGUE_HEIGHT);
        drawWrappedText(context, WELCOME_TEXT, dialogueX + 9, dialogueY + 9, dialogueWidth - 18);
        // The inherited render runs last, so the buttons are drawn on top of the box and the text.
        super.method_25394(context, mouseX, mouseY, delta);
    }

}
