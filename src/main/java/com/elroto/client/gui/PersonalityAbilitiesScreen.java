/*
 * Shows a personality's trait list in a dialogue box, with buttons stacked above it in one of
 * three modes fixed at construction. Selection mode (the one-argument constructor) accepts the
 * personality, sending it to the server, or goes back to PersonalitySelectScreen. Result mode
 * keeps the result or restarts the quiz. Display-only mode offers Leave alone.
 */
package com.elroto.client.gui;

import com.elroto.QuizData;
import com.elroto.client.ClientQuizNetworking;
import com.elroto.client.QuizSession;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class PersonalityAbilitiesScreen extends QuizScreenBase {
    private static final String ABILITY_TEXT = "Here are the traits of the ";
    private static final String[] PERSONALITY_OPTIONS = {"Accept and continue", "I want to choose another personality"};
    private static final String[] RESULT_OPTIONS = {"Keep this result", "Try the quiz again"};
    private static final String EXIT_OPTION = "Leave";
    private static final int DIALOGUE_HEIGHT = 104;

    private final String personality;
    private final boolean resultMode;
    private final boolean displayOnly;

    public PersonalityAbilitiesScreen(String personality) {
        this(personality, false);
    }

    public PersonalityAbilitiesScreen(String personality, boolean resultMode) {
        this(personality, resultMode, false);
    }

    public PersonalityAbilitiesScreen(String personality, boolean resultMode, boolean displayOnly) {
        super(class_2561.method_43470("Personality Abilities"));
        this.personality = personality;
        this.resultMode = resultMode;
        this.displayOnly = displayOnly;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // displayOnly takes precedence, so passing true for both flags still gives the single
        // Leave option.
        String[] options = displayOnly ? new String[]{EXIT_OPTION} : resultMode ? RESULT_OPTIONS : PERSONALITY_OPTIONS;
        int optionWidth = getLargestTextBoxWidth(List.of(options));
        int optionX = getChoiceX(optionWidth);
        int dialogueY = getDialogueBoxY(DIALOGUE_HEIGHT);
        int optionSpacing = CHOICE_BOX_HEIGHT + CHOICE_BOX_SPACING;
        // The stack's bottom edge sits 5 pixels above the dialogue box. With two options of height
        // H and spacing S the stack is 2H + S tall, so optionY is dialogueY - 5 - (2H + S).
        int totalOptionsHeight = options.length * CHOICE_BOX_HEIGHT + (options.length - 1) * CHOICE_BOX_SPACING;
        int optionY = dialogueY - 5 - totalOptionsHeight;

        method_37063(new QuizButtonWidget(optionX, optionY, optionWidth, CHOICE_BOX_HEIGHT, class_2561.method_43470(options[0]), () -> {
            if (displayOnly) {
                field_22787.method_1507(null);
            } else {
                // Sending the personality is the only step this branch adds to the display-only
                // branch.
                ClientQuizNetworking.sendPersonality(personality);
                field_22787.method_1507(null);
            }
        }));
        if (displayOnly) {
            // Returning here is required because options then has one element, and options[1]
            // below would throw ArrayIndexOutOfBoundsException.
            return;
        }
        method_37063(new QuizButtonWidget(optionX, optionY + optionSpacing, optionWidth, CHOICE_BOX_HEIGHT, class_2561.method_43470(options[1]), () -> {
            if (resultMode) {
                // The local scores and question order are cleared and the reset packet is sent
                // before QuizModeScreen opens, so the new run starts from empty state.
                QuizSession.reset();
                ClientQuizNetworking.sendReset();
                field_22787.method_1507(new QuizModeScreen());
            } else {
                field_22787.method_1507(new PersonalitySelectScreen());
            }
        }));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        drawAnimatedBackground(context);

        int dialogueX = getDialogueBoxX();
        int dialogueY = getDialogueBoxY(DIALOGUE_HEIGHT);
        int dialogueWidth = getDialogueBoxWidth();
        drawTextBox(context, dialogueX, dialogueY, dialogueWidth, DIALOGUE_HEIGHT);
        drawWrappedText(context, ABILITY_TEXT + QuizData.displayName(personality) + " personality:", dialogueX + 9, dialogueY + 9, dialogueWidth - 18);
        // Traits start 29 pixels below the box top, under the heading, with a 9 pixel inset on
        // each side. Each following trait starts one font line plus 2 pixels lower.
        int abilityY = dialogueY + 29;
        for (String ability : PersonalityDescriptions.getAbilities(personality)) {
            drawWrappedText(context, ability, dialogueX + 9, abilityY, dialogueWidth - 18);
            abilityY += field_22793.field_2000 + 2;
        }

        // This is called after the box and text, so whatever the base class draws lands on top of
        // them.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25422() {
        // This is true only in display-only mode, after the last sync reported the quiz completed,
        // and with a non-blank personality. A null or "" personality gives false.
        return displayOnly && ClientQuizNetworking.quizCompleted() && personality != null && !personality.isBlank();
    }
}
