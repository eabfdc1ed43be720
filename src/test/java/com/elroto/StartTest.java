/*
 * Runs start.sh as its own process with a whole session of input written up front, then reads the
 * merged output and checks that the type named by the quiz result is the personality the trait key
 * shows later.
 */
package com.elroto;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** The start, run as the README says, with its input piped. */
class StartTest {
    @Test
    void aWholeNormalQuizIsKeptAndTheTraitKeyShowsIt() throws Exception {
        Process start = new ProcessBuilder("sh", "start.sh").redirectErrorStream(true).start();
        try (OutputStream input = start.getOutputStream()) {
            // Two "1"s pick the quiz and normal mode, ten answer the questions and five more carry
            // on past the results, then "y" and "quit" follow; closing the stream ends the input.
            input.write(("1\n1\n" + "1\n".repeat(10) + "1\n".repeat(5) + "y\nquit\n").getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(start.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(start.waitFor(60, TimeUnit.SECONDS));

        assertTrue(output.contains("Pokemon Personality Quiz initialized!"), output);
        assertTrue(output.contains("[1] Yup, go ahead!\n[2] No, I wanna choose the result myself\n"), output);
        Matcher result = Pattern.compile("You seem to be\\.\\.\\. The (\\w+) Type!").matcher(output);
        assertTrue(result.find(), output);
        // Keeps the output from the last "> " before the first "[1] Leave" onward, which must name
        // the type the results showed.
        String shown = output.substring(output.lastIndexOf("> ", output.indexOf("[1] Leave")));
        assertTrue(shown.contains("Here are the traits of the " + result.group(1) + " personality:"), output);
    }
}
