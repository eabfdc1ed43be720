/*
 * Asks how long the quiz should be and then starts it. Two right-aligned buttons are stacked just
 * above a bottom dialogue box. Each button resets QuizSession to a question count and opens
 * QuizScreen: the normal option uses QuizSession.QUESTIONS_PER_QUIZ and the full option uses every
 * entry in QuizData.QUESTIONS. Rendering paints the background, the box and the prompt, and then
 * the inherited render draws the buttons on top.
 */
package com.elroto.client.gui;

import com.elroto.QuizData;
import com.elroto.client.QuizSession;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class QuizModeScreen extends QuizScreenBase {
    private static final String DIALOGUE_TEXT = "Would you like to try the normal (10 random questions) or the full quiz\n" +
            "(all 64 questions)? (The full quiz is longer but gives a more accurate result)";

    private static final String[] OPTIONS = {"Normal quiz", "Full quiz"};
    /**
     * The same height is used in init to place the buttons and in render to draw the box, so the
     * buttons always sit just above the box.
     */
    private static final int DIALOGUE_HEIGHT = 58;

    public QuizModeScreen() {
        super(class_2561.method_43470("Quiz Length"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Both buttons take the width of the wider label, so the column has a straight left edge.
        int optionWidth = getLargestTextBoxWidth(List.of(OPTIONS));
        int optionX = getChoiceX(optionWidth);
        int dialogueY = getDialogueBoxY(DIALOGUE_HEIGHT);
        int optionSpacing = CHOICE_BOX_HEIGHT + CHOICE_BOX_SPACING;
        int totalOptionsHeight = OPTIONS.length * CHOICE_BOX_HEIGHT + (OPTIONS.length - 1) * CHOICE_BOX_SPACING;
        // The stack is 2 * 34 + 1 * 3 = 71 pixels tall, so the first button's top is 76 pixels
        // above the top of the dialogue box.
        int optionY = dialogueY - 5 - totalOptionsHeight;

        addQuizOption(optionX, optionY, optionWidth, OPTIONS[0], QuizSession.QUESTIONS_PER_QUIZ);
        addQuizOption(optionX, optionY + optionSpacing, optionWidth, OPTIONS[1], QuizData.QUESTIONS.size());
    }

    private void addQuizOption(int x, int y, int width, String label, int questionCount) {
        this.method_37063(new QuizButtonWidget(x, y, width, CHOICE_BOX_HEIGHT, class_2561.method_43470(label), () -> {
            // The session is reset with the count before the new QuizScreen is built, because that
            // screen reads its question index and counter total from QuizSession.
            QuizSession.reset(questionCount);
            this.field_22787.method_1507(new QuizScreen());
        }));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        drawAnimatedBackground(context);
        int dialogueX = getDialogueBoxX();
        int dialogueY = getDialogueBoxY(DIALOGUE_HEIGHT);
        int dialogueWidth = getDialogueBoxWidth();
        drawTextBox(context, dialogueX, dialogueY, dialogueWidth, DIALOGUE_HEIGHT);
        drawWrappedText(context, DIALOGUE_TEXT, dialogueX + 9, dialogueY + 9, dialogueWidth - 18);
        // The inherited render is called last, so the buttons are drawn over the background and
        // the dialogue box.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
