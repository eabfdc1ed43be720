/*
 * Shows the quiz result as a dialogue that is split into pages. Each instance reads the result
 * from QuizSession when it is built and shows one page. During init the result text is wrapped to
 * the dialogue width and cut into pages of seven lines. A page that is not the last shows a single
 * Next button, which opens a new instance for the following page. The last page offers two
 * choices: keep the result, which opens PersonalityAbilitiesScreen, or retake the quiz, which
 * resets the session locally and through ClientQuizNetworking and then returns to length
 * selection.
 */
package com.elroto.client.gui;

import com.elroto.client.ClientQuizNetworking;
import com.elroto.client.QuizSession;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_5481;

@Environment(EnvType.CLIENT)
public class QuizResultsScreen extends QuizScreenBase {
    private static final int DIALOGUE_HEIGHT = 100;
    /**
     * Together with the 2-pixel gap added between lines in render, this count sets how much of the
     * 100-pixel box a page fills.
     */
    private static final int LINES_PER_PAGE = 7;
    private static final int TEXT_TOP_OFFSET = 9;

    private final String personality;
    private final int page;
    /**
     * This is rebuilt on every init, so the wrapping follows the screen width at that moment.
     */
    private List<List<class_5481>> textPages;

    public QuizResultsScreen() {
        this(0);
    }

    private QuizResultsScreen(int page) {
        super(class_2561.method_43470("Quiz Results"));
        // Every page is a new instance, so QuizSession is read again each time the player moves to
        // another page.
        this.personality = QuizSession.getResult();
        this.page = page;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        String resultText = getResultText();
        int textWidth = getDialogueBoxWidth() - 18;
        List<class_5481> lines = this.field_22793.method_1728(class_2561.method_43470(resultText), textWidth);
        this.textPages = new ArrayList<>();
        // The wrapped lines are sliced in groups of LINES_PER_PAGE. For example, 16 lines give
        // pages of 7, 7 and 2 lines.
        for (int start = 0; start < lines.size(); start += LINES_PER_PAGE) {
            this.textPages.add(new ArrayList<>(lines.subList(start, Math.min(start + LINES_PER_PAGE, lines.size()))));
        }
        // Because the test is >=, a page index past the end also counts as the last page and gets
        // the final two buttons.
        boolean lastPage = page >= textPages.size() - 1;
        String[] options = lastPage ? new String[] {"Keep this result", "Try the quiz again"} : new String[] {"Next"};
        int optionWidth = getLargestTextBoxWidth(List.of(options));
        int optionX = getChoiceX(optionWidth);
        int dialogueY = getDialogueBoxY(DIALOGUE_HEIGHT);
        int totalOptionsHeight = options.length * CHOICE_BOX_HEIGHT + (options.length - 1) * CHOICE_BOX_SPACING;
        int optionY = dialogueY - 5 - totalOptionsHeight;

        this.method_37063(new QuizButtonWidget(optionX, optionY, optionWidth, CHOICE_BOX_HEIGHT, class_2561.method_43470(options[0]), () -> {
            // lastPage is captured at init, so the same first button acts either as Next or as
            // Keep.
            if (!lastPage) {
                this.field_22787.method_1507(new QuizResultsScreen(page + 1));
                return;
            }
            // The stored result is passed on together with true.
            this.field_22787.method_1507(new PersonalityAbilitiesScreen(personality, true));
        }));
        if (!lastPage) {
            return;
        }
        // This second button exists only on the last page, because the method returned early
        // otherwise.
        this.method_37063(new QuizButtonWidget(optionX, optionY + CHOICE_BOX_HEIGHT + CHOICE_BOX_SPACING, optionWidth, CHOICE_BOX_HEIGHT, class_2561.method_43470(options[1]), () -> {
            // The local session is reset first, and then the reset is sent through
            // ClientQuizNetworking before the mode screen opens.
            QuizSession.reset();
            ClientQuizNetworking.sendReset();
            this.field_22787.method_1507(new QuizModeScreen());
        }));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        drawAnimatedBackground(context);
        int dialogueX = getDialogueBoxX();
        int dialogueY = getDialogueBoxY(DIALOGUE_HEIGHT);
        int dialogueWidth = getDialogueBoxWidth();

        drawTextBox(context, dialogueX, dialogueY, dialogueWidth, DIALOGUE_HEIGHT);

        // The page index is clamped to the last built page.
        List<class_5481> pageLines = textPages.get(Math.min(page, textPages.size() - 1));
        int textY = dialogueY + TEXT_TOP_OFFSET;
        for (class_5481 line : pageLines) {
            context.method_51430(this.field_22793, line, dialogueX + 12, textY, 0xFFFFFFFF, true);
            // Lines step by the font height plus 2, the same spacing that drawWrappedText uses.
            textY += this.field_22793.field_2000 + 2;
        }

        super.method_25394(context, mouseX, mouseY, delta);
    }

    private String getResultText() {
        // The first character is upper-cased, so "brave" becomes "Brave". An empty result string
        // would make substring throw here.
        String personalityName = personality.substring(0, 1).toUpperCase() + personality.substring(1);
        return "You seem to be... The " + personalityName + " Type!\n" + PersonalityDescriptions.get(personality);
    }

}
