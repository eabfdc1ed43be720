/*
 * Holds one client-side quiz run in static state: a score for each personality, a shuffled order
 * of question indices and a cursor into it. After reset, callers read getCurrentQuestionIndex, add
 * the chosen answer's points with addPoints and advance with nextQuestion until isFinished.
 * getResult then picks the highest score.
 */
package com.elroto.client;

import com.elroto.QuizData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class QuizSession {
    private static final Map<String, Integer> scores = new HashMap<>();
    private static final List<Integer> questionOrder = new ArrayList<>();
    private static int currentQuestion = 0;
    public static final int QUESTIONS_PER_QUIZ = 10;
    private static int questionsPerQuiz = QUESTIONS_PER_QUIZ;

    public static void reset() {
        reset(QUESTIONS_PER_QUIZ);
    }

    public static void reset(int questionCount) {
        // The count is clamped to 1..QUESTIONS.size(). With 12 questions, reset(20) asks 12 and
        // reset(0) asks 1.
        questionsPerQuiz = Math.max(1, Math.min(questionCount, QuizData.QUESTIONS.size()));
        scores.clear();
        for (String personality : QuizData.PERSONALITIES) {
            scores.put(personality, 0);
        }
        questionOrder.clear();
        for (int i = 0; i < QuizData.QUESTIONS.size(); i++) {
            questionOrder.add(i);
        }
        // Shuffling the full index list makes each run ask a random subset with no question
        // repeated.
        Collections.shuffle(questionOrder);
        currentQuestion = 0;
    }

    public static void ensureInitialized() {
        // A run started lazily here uses the default count of 10.
        if (scores.isEmpty() || questionOrder.isEmpty()) {
            reset();
        }
    }

    public static void addPoints(Map<String, Integer> points) {
        for (Map.Entry<String, Integer> entry : points.entrySet()) {
            String personality = entry.getKey();
            int amount = entry.getValue();
            scores.put(personality, scores.getOrDefault(personality, 0) + amount);
        }
    }

    public static int getCurrentQuestionIndex() {
        ensureInitialized();
        // nextQuestion has no upper bound, so callers check isFinished first. Once currentQuestion
        // reaches questionOrder's size, this get throws IndexOutOfBoundsException.
        return questionOrder.get(currentQuestion);
    }

    public static void nextQuestion() {
        currentQuestion++;
    }

    public static int getAnsweredQuestions() {
        return currentQuestion;
    }

    public static boolean isFinished() {
        // Before any reset, questionOrder is empty, so amountToAsk is 0 and the quiz reads as
        // finished.
        int amountToAsk = Math.min(questionsPerQuiz, questionOrder.size());
        return currentQuestion >= amountToAsk;
    }

    public static int getQuestionsPerQuiz() {
        return questionsPerQuiz;
    }

    public static String getResult() {
        String bestPersonality = QuizData.PERSONALITIES[0];
        int bestScore = scores.getOrDefault(bestPersonality, 0);

        for (String personality : QuizData.PERSONALITIES) {
            int score = scores.getOrDefault(personality, 0);
            // Strict > keeps a tie with the earlier entry of PERSONALITIES. With two leaders at 3
            // points the first listed wins, and when every score is zero the result is
            // PERSONALITIES[0].
            if (score > bestScore) {
                bestScore = score;
                bestPersonality = personality;
            }
        }
        return bestPersonality;
    }

    public static int getScore(String personality) {
        return scores.getOrDefault(personality, 0);
    }
}
