/*
 * Pages through QuizData.PERSONALITIES four at a time as a stack of buttons above a prompt box.
 * Picking one opens PersonalityAbilitiesScreen in selection mode. A Next button reopens this
 * screen on the following page, wrapping back to the first.
 */
package com.elroto.client.gui;

import com.elroto.QuizData;

import java.util.Arrays;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class PersonalitySelectScreen extends QuizScreenBase {
    private static final String CHOICE_TEXT = "Very well then, so choose which personality you want to have:";
    private static final int DIALOGUE_HEIGHT = 58;
    private static final int PERSONALITIES_PER_PAGE = 4;

    /**
     * This is a zero-based page number. Outside code can only create page 0, since the paging
     * constructor is private.
     */
    private final int page;

    public PersonalitySelectScreen() {
        this(0);
    }

    private PersonalitySelectScreen(int page) {
        super(class_2561.method_43470("Choose Personality"));
        this.page = page;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int pageStart = page * PERSONALITIES_PER_PAGE;
        // The last page may hold fewer names: with 10 personalities, page 2 covers indices 8 and
        // 9.
        int pageEnd = Math.min(pageStart + PERSONALITIES_PER_PAGE, QuizData.PERSONALITIES.length);

        // The width is measured over the current page's names only, so button width can change
        // from page to page.
        int buttonWidth = getLargestTextBoxWidth(Arrays.stream(QuizData.PERSONALITIES, pageStart, pageEnd).map(QuizData::displayName).toList());
        int dialogueY = getDialogueBoxY(DIALOGUE_HEIGHT);
        int optionX = getChoiceX(buttonWidth);
        int personalityCount = pageEnd - pageStart;
        // This uses the same stack layout as the abilities screen, with the stack's bottom 5
        // pixels above the dialogue box.
        int optionY = dialogueY - 5 - (personalityCount * CHOICE_BOX_HEIGHT + (personalityCount - 1) * CHOICE_BOX_SPACING);
        for (int i = pageStart; i < pageEnd; i++) {
            String personality = QuizData.PERSONALITIES[i];
            int buttonY = optionY + (i - pageStart) * (CHOICE_BOX_HEIGHT + CHOICE_BOX_SPACING);
            method_37063(new QuizButtonWidget(optionX, buttonY, buttonWidth, CHOICE_BOX_HEIGHT, class_2561.method_43470(QuizData.displayName(personality)), () -> choosePersonality(personality)));
        }

        // This is ceiling division: 10 personalities give (10 + 3) / 4 = 3 pages. Next on page 2
        // computes (2 + 1) % 3 = 0 and wraps.
        int pageCount = (QuizData.PERSONALITIES.length + PERSONALITIES_PER_PAGE - 1) / PERSONALITIES_PER_PAGE;
        int nextWidth = getTextBoxWidth("Next");
        int nextX = optionX - 3 - nextWidth;
        int personalityStackHeight = personalityCount * CHOICE_BOX_HEIGHT + (personalityCount - 1) * CHOICE_BOX_SPACING;
        // Next is centred on the stack's middle and placed 3 pixels to its left. The +56 then
        // moves it that many pixels below the centre.
        int nextY = optionY + (personalityStackHeight - CHOICE_BOX_HEIGHT) / 2;
        method_37063(new QuizButtonWidget(nextX, nextY + 56, nextWidth, CHOICE_BOX_HEIGHT, class_2561.method_43470("Next"), () -> field_22787.method_1507(new PersonalitySelectScreen((page + 1) % pageCount))));
    }

    private void choosePersonality(String personality) {
        field_22787.method_1507(new PersonalityAbilitiesScreen(personality));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        drawAnimatedBackground(context);
        int dialogueX = getDialogueBoxX();
        int dialogueY = getDialogueBoxY(DIALOGUE_HEIGHT);
        int dialogueWidth = getDialogueBoxWidth();
        drawTextBox(context, dialogueX, dialogueY, dialogueWidth, DIALOGUE_HEIGHT);
        drawWrappedText(context, CHOICE_TEXT, dialogueX + 9, dialogueY + 9, dialogueWidth - 18);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
