/*
 * Drives the client screens the way the start does, with each typed line followed by a server tick
 * and a client tick, and checks what each screen shows and what the server and client keep.
 * QuizSession and ClientQuizNetworking are static, so each assertion reads the state that the
 * test's own steps left there.
 */
package com.elroto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elroto.client.ClientQuizNetworking;
import com.elroto.client.QuizSession;
import com.elroto.client.gui.PersonalityAbilitiesScreen;
import com.elroto.client.gui.PersonalitySelectScreen;
import com.elroto.client.gui.QuizModeScreen;
import com.elroto.client.gui.QuizResultsScreen;
import com.elroto.client.gui.WelcomeScreen;

import java.util.List;
import java.util.Map;

import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

/** The screens and the state the server keeps, driven as the start drives them. */
class QuizScreensTest {
    @Test
    void firstJoinOpensTheWelcomeAndAReturningPlayerGetsTheStateOnly() {
        // A fresh player has no stored personality, so joining opens WelcomeScreen and the client
        // is not yet marked completed.
        TestGame game = new TestGame();
        assertInstanceOf(WelcomeScreen.class, game.client.currentScreen);
        assertFalse(ClientQuizNetworking.quizCompleted());

        game.choose("bold");
        // After a personality is kept, rejoining opens no screen, and the client receives the
        // stored personality and the completion flag.
        game.rejoin();
        assertNull(game.client.currentScreen);
        assertTrue(ClientQuizNetworking.quizCompleted());
        assertEquals("bold", ClientQuizNetworking.currentPersonality());
    }

    @Test
    void theModeScreenSetsTheQuizLength() {
        TestGame normal = new TestGame();
        // On the welcome screen "1" leads to QuizModeScreen; there "1" starts a 10-question quiz,
        // and below, "2" starts one of 64 questions.
        normal.input("1");
        assertInstanceOf(QuizModeScreen.class, normal.client.currentScreen);
        normal.input("1");
        // Progress is drawn on its own line as "asked / total", so the newline-bounded match pins
        // both numbers.
        assertTrue(normal.screen().contains("\n1 / 10\n"), normal.screen());

        TestGame full = new TestGame();
        full.input("1", "2");
        assertTrue(full.screen().contains("\n1 / 64\n"), full.screen());
    }

    @Test
    void eachAnswerAddsItsPointsAndTheLastOpensTheResults() {
        TestGame game = new TestGame();
        game.input("1", "1");
        for (int asked = 1; asked <= 10; asked++) {
            assertTrue(game.screen().contains("\n" + asked + " / 10\n"), game.screen());
            // Before each answer the test reads the first entry of the first answer's point map
            // for the current question, then expects that key's score to rise by exactly that
            // value once "1" is picked.
            Map<String, Integer> points = QuizData.QUESTIONS.get(QuizSession.getCurrentQuestionIndex()).answers.get(0).points;
            Map.Entry<String, Integer> first = points.entrySet().iterator().next();
            int before = QuizSession.getScore(first.getKey());
            game.input("1");
            assertEquals(before + first.getValue(), QuizSession.getScore(first.getKey()));
        }
        assertInstanceOf(QuizResultsScreen.class, game.client.currentScreen);
    }

    @Test
    void resultsArePagedAndCanBeKeptOrTakenAgain() {
        // Keeping calm first gives the server a stored personality and completion flag, which
        // taking the quiz again must clear at the end.
        TestGame game = new TestGame().choose("calm");
        QuizSession.reset(1);
        // One question with 2 points for bold makes bold the result, and the results screen is
        // opened directly.
        QuizSession.addPoints(QuizData.points("bold", 2));
        game.client.method_1507(new QuizResultsScreen());

        List<String> firstPage = drawn(game);
        assertEquals(8, firstPage.size());
        assertEquals("You seem to be... The Bold Type!", firstPage.get(0));
        assertEquals("Next", firstPage.get(7));
        game.input("1");
        // "1" on the first page of eight drawn texts moves to the last page, which offers keeping
        // or retaking.
        assertTrue(game.screen().endsWith("[1] Keep this result\n[2] Try the quiz again\n"), game.screen());

        game.input("1");
        assertInstanceOf(PersonalityAbilitiesScreen.class, game.client.currentScreen);
        assertTrue(game.screen().startsWith("Here are the traits of the Bold personality:"), game.screen());

        // From the traits screen reached through the results, "2" goes back to QuizModeScreen,
        // zeroes the scores and clears the stored personality and flag on both the server and the
        // client.
        game.input("2");
        assertInstanceOf(QuizModeScreen.class, game.client.currentScreen);
        assertEquals(0, QuizSession.getScore("bold"));
        assertEquals("", TestGame.data(game.player).elroTo$getPersonality());
        assertFalse(TestGame.data(game.player).elroTo$hasCompleted());
        assertFalse(ClientQuizNetworking.quizCompleted());
    }

    /**
     * Renders the current screen with the cursor at (-1, -1) and a partial tick of 0, fails if any
     * texture it drew is missing, and returns the drawn texts.
     */
    private static List<String> drawn(TestGame game) {
        class_332 context = new class_332();
        game.client.currentScreen.method_25394(context, -1, -1, 0.0F);
        assertTrue(context.getMissingTextures().isEmpty());
        return context.getTexts();
    }

    @Test
    void keepingAPersonalityStoresItAndSyncsTheClient() {
        TestGame game = new TestGame();
        game.input("2", "1");
        assertTrue(game.screen().startsWith("Here are the traits of the Bold personality:"), game.screen());
        game.input("1");

        // Accepting leaves no screen open, stores bold with the completion flag on the server and
        // mirrors both to the client.
        assertNull(game.client.currentScreen);
        assertEquals("bold", TestGame.data(game.player).elroTo$getPersonality());
        assertTrue(TestGame.data(game.player).elroTo$hasCompleted());
        assertEquals("bold", ClientQuizNetworking.currentPersonality());
        assertTrue(ClientQuizNetworking.quizCompleted());
    }

    @Test
    void theChooserShowsFourAPageWrapsAroundAndOpensThePick() {
        TestGame game = new TestGame();
        game.input("2");
        assertInstanceOf(PersonalitySelectScreen.class, game.client.currentScreen);
        String firstPage = game.screen();
        assertTrue(firstPage.endsWith("[1] Bold\n[2] Brave\n[3] Calm\n[4] Docile\n[5] Next\n"), firstPage);
        game.input("5");
        assertTrue(game.screen().contains("[1] Hardy\n"), game.screen());
        // Four presses of Next in all bring back the first page, so the list wraps after its
        // fourth page of four.
        game.input("5", "5", "5");
        assertEquals(firstPage, game.screen());

        game.input("2");
        assertTrue(game.screen().startsWith("Here are the traits of the Brave personality:"), game.screen());
        assertTrue(game.screen().endsWith("[1] Accept and continue\n[2] I want to choose another personality\n"));
        // On traits opened from the chooser, "2" returns to the chooser rather than to the mode
        // screen.
        game.input("2");
        assertInstanceOf(PersonalitySelectScreen.class, game.client.currentScreen);
    }

    @Test
    void theTraitKeyShowsTheSyncedPersonalityAndEscapeClosesItOnlyOnceCompleted() {
        TestGame game = new TestGame();
        // Before a personality is kept, "y" opens a trait screen with only a Leave option, and
        // escape does not close it.
        game.input("y", "esc");
        assertTrue(game.screen().endsWith("[1] Leave\n"), game.screen());

        game.choose("impish");
        game.input("y");
        assertTrue(game.screen().startsWith("Here are the traits of the Impish personality:"), game.screen());
        game.input("esc");
        assertNull(game.client.currentScreen);

        game.server.leave(game.player);
        // A key press made after the player has left opens no screen after rejoining and one tick.
        game.input("y");
        game.rejoin();
        game.ticks(1);
        assertNull(game.client.currentScreen);
    }

    @Test
    void respawnKeepsThePersonalityAndSyncsTheClient() {
        TestGame game = new TestGame().choose("calm");
        // Sets jolly directly on the server player; after the respawn the new player object keeps
        // it along with the flag, and the client is expected to report jolly.
        TestGame.data(game.player).elroTo$setPersonality("jolly");

        class_3222 respawned = game.server.respawn(game.player);
        assertEquals("jolly", TestGame.data(respawned).elroTo$getPersonality());
        assertTrue(TestGame.data(respawned).elroTo$hasCompleted());
        assertEquals("jolly", ClientQuizNetworking.currentPersonality());
    }

    @Test
    void aResetOrAnotherPersonalityLeavesNoOldTraitModifiers() {
        TestGame hasty = new TestGame().choose("hasty");
        hasty.player.setSprinting(true);
        hasty.ticks(5);
        ClientQuizNetworking.sendReset();
        // After the reset both attributes are back at their base values of 4.0 and 0.1, and the
        // personality and the client flag are cleared.
        assertEquals(4.0, hasty.player.method_5996(class_5134.field_23723).getValue(), 1e-9);
        assertEquals(0.1, hasty.player.method_5996(class_5134.field_23719).getValue(), 1e-9);
        assertEquals("", TestGame.data(hasty.player).elroTo$getPersonality());
        assertFalse(ClientQuizNetworking.quizCompleted());

        TestGame lonely = new TestGame().choose("lonely");
        lonely.ticks(5);
        // Switching from lonely to bold must likewise remove lonely's modifiers and leave the same
        // base values.
        lonely.choose("bold");
        lonely.ticks(5);
        assertEquals(4.0, lonely.player.method_5996(class_5134.field_23723).getValue(), 1e-9);
        assertEquals(0.1, lonely.player.method_5996(class_5134.field_23719).getValue(), 1e-9);
    }

    @Test
    void leavingDropsTheQuizSessionAndTheNeutralMobMarks() {
        TestGame game = new TestGame().choose("docile");
        TestGame.Wolf wolf = game.spawnWolf();
        game.player.method_7324(wolf);
        QuizSession.reset();
        QuizSession.nextQuestion();

        game.rejoin();
        // Rejoining clears the client quiz session, and a hit after rejoining is again ignored by
        // the wolf, so the wolf's mark was dropped too.
        assertEquals(0, QuizSession.getAnsweredQuestions());
        game.player.method_7324(wolf);
        assertNull(wolf.getTarget());
    }
}
