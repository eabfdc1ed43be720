/*
 * Shows the current question from QuizData.QUESTIONS, chosen by QuizSession's current index. There
 * is one button per answer, stacked at the right above a bottom box that holds the question text,
 * and a progress counter sits in the top-left corner. Picking an answer adds its points to the
 * session and advances it. The screen is then replaced by a new QuizScreen, or by
 * QuizResultsScreen once the session reports it is finished. All progress lives in QuizSession, so
 * each question gets a new instance of this screen.
 */
package com.elroto.client.gui;

import com.elroto.QuizData;
import com.elroto.client.QuizSession;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class QuizScreen extends QuizScreenBase {
    private static final int ANSWER_BOX_HEIGHT = 34;
    private static final int ANSWER_BOX_SPACING = 3;
    private static final int ANSWER_RIGHT_MARGIN = 10;
    private static final int ANSWER_BOTTOM_GAP = 5;

    public QuizScreen() {
        super(class_2561.method_43470("Personality Quiz"));
        // Both the constructor and init make sure the session is set up before the question index
        // is read, including when this screen is opened without a reset first.
        QuizSession.ensureInitialized();
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        QuizSession.ensureInitialized();
        QuizData.Question question = QuizData.QUESTIONS.get(QuizSession.getCurrentQuestionIndex());

        List<String> answerTexts = new ArrayList<>();
        for (QuizData.Answer answer : question.answers) {
            answerTexts.add(answer.text);
        }
        int answerBoxWidth = getLargestTextBoxWidth(answerTexts);
        // This gives the same right alignment as getChoiceX, using this class's own margin
        // constant.
        int answersX = this.field_22789 - answerBoxWidth - ANSWER_RIGHT_MARGIN;
        // This height of 60 must match dialogueHeight in render, or the answer buttons would not
        // sit directly above the drawn box.
        int dialogueBoxHeight = 60;
        int dialogueY = this.field_22790 - dialogueBoxHeight - 10;
        int answersBottom = dialogueY - ANSWER_BOTTOM_GAP;
        // For example, 4 answers take 4 * 34 + 3 * 3 = 145 pixels. The bottom of the stack is 5
        // pixels above the dialogue box.
        int totalAnswersHeight = question.answers.size() * ANSWER_BOX_HEIGHT + (question.answers.size() - 1) * ANSWER_BOX_SPACING;
        int answersY = answersBottom - totalAnswersHeight;

        for (int i = 0; i < question.answers.size(); i++) {
            QuizData.Answer answer = question.answers.get(i);
            int buttonY = answersY + i * (ANSWER_BOX_HEIGHT + ANSWER_BOX_SPACING);
            // Each lambda captures the answer from its own loop pass, so every button scores its
            // own answer.
            this.method_37063(new QuizButtonWidget(answersX, buttonY, answerBoxWidth, ANSWER_BOX_HEIGHT, class_2561.method_43470(answer.text), () -> chooseAnswer(answer)));
        }
    }

    private int calculateDialogueBoxHeight() {
        return 58;
    }

    private void chooseAnswer(QuizData.Answer answer) {
        // Points are added before the session advances, and isFinished is checked only after the
        // advance, so the last answer is counted before the results are shown.
        QuizSession.addPoints(answer.points);
        QuizSession.nextQuestion();
        if (QuizSession.isFinished()) {
            this.field_22787.method_1507(new QuizResultsScreen());
            return;
        }
        // A new instance is opened instead of refreshing this one, so init lays out the next
        // question's answers from scratch.
        this.field_22787.method_1507(new QuizScreen());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        drawAnimatedBackground(context);
        // The question is looked up again on every frame from the session's current index.
        QuizData.Question question = QuizData.QUESTIONS.get(QuizSession.getCurrentQuestionIndex());
        int dialogueHeight = 60;
        int dialogueWidth = this.field_22789 - 16;
        int dialogueX = 8;
        int dialogueY = this.field_22790 - dialogueHeight - 10;
        drawTextBox(context, dialogueX, dialogueY, dialogueWidth, dialogueHeight);
        int textX = dialogueX + 9;
        int textY = dialogueY + 9;
        int textWidth = dialogueWidth - 18;
        drawWrappedText(context, question.question, textX, textY, textWidth);

        // The total is limited to the number of questions that exist. For example, 10 per quiz out
        // of 64 shows 10, and a per-quiz count above the list size shows the list size.
        int totalQuestions = Math.min(QuizSession.getQuestionsPerQuiz(), QuizData.QUESTIONS.size());
        // The answered count starts at 0, so the first question shows as "1 / total".
        String counter = (QuizSession.getAnsweredQuestions() + 1) + " / " + totalQuestions;
        context.method_51439(this.field_22793, class_2561.method_43470(counter), 5, 5, 0xFFFFFFFF, true);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
