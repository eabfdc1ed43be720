/*
 * Checks three rules that QuizSession and the server's stored data keep: the quiz length is
 * clamped, a score tie resolves to one fixed personality, and a name the server rejects leaves
 * nothing stored on either side.
 */
package com.elroto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elroto.client.ClientQuizNetworking;
import com.elroto.client.QuizSession;

import org.junit.jupiter.api.Test;

/** The rules that the quiz and the server's checks rest on. */
class QuizRulesTest {
    @Test
    void questionCountIsClampedToOneAndToTheQuestionsThereAre() {
        // Zero is raised to one, and a count above the bank is cut to QuizData.QUESTIONS.size().
        QuizSession.reset(0);
        assertEquals(1, QuizSession.getQuestionsPerQuiz());
        QuizSession.reset(1000);
        assertEquals(QuizData.QUESTIONS.size(), QuizSession.getQuestionsPerQuiz());
    }

    @Test
    void tiesGoToTheEarliestPersonality() {
        QuizSession.reset();
        assertEquals("bold", QuizSession.getResult());
        // With every score at zero the result is bold, and when sassy and calm tie at 2, calm
        // wins.
        QuizSession.addPoints(QuizData.points("sassy", 2, "calm", 2));
        assertEquals("calm", QuizSession.getResult());
    }

    @Test
    void unknownOrOverlongPersonalitiesAreNotStored() {
        TestGame game = new TestGame();
        game.choose("pikachu");
        assertEquals("", TestGame.data(game.player).elroTo$getPersonality());
        assertFalse(TestGame.data(game.player).elroTo$hasCompleted());
        assertFalse(ClientQuizNetworking.quizCompleted());

        // "bold" repeated nine times is 36 characters; the call throws and the stored personality
        // stays empty.
        assertThrows(IllegalArgumentException.class, () -> game.choose("bold".repeat(9)));
        assertEquals("", TestGame.data(game.player).elroTo$getPersonality());
    }
}
