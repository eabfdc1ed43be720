/*
 * Holds the static quiz content and its helpers: sixteen allowed personality names, an exact-match
 * check and a display formatter for them, and a list of questions. Each answer in that list
 * carries a map from personality name to points. Nothing here adds up scores; the maps are plain
 * data built by the points helpers. QuizNetworking calls isValidPersonality to reject a
 * personality string sent by the client before storing it.
 */
package com.elroto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Conteúdo do quiz de personalidade do Pokemon Personality Quiz.
 */
public class QuizData {

    /**
     * Canonical lowercase names in alphabetical order. Validation compares against these exactly,
     * so a stored personality must match one of these spellings, e.g. "jolly" but not "Jolly". The
     * answer maps in QUESTIONS use the same strings as keys.
     */
    public static final String[] PERSONALITIES = {
        "bold", "brave", "calm", "docile",
        "hardy", "hasty", "impish", "jolly",
        "lonely", "naive", "quiet", "quirky",
        "rash", "relaxed", "sassy", "timid"
    };

    /**
     * Linear scan over the 16 names with String.equals, so matching is exact and case-sensitive. A
     * null argument returns false rather than throwing, because equals is called on the array
     * element, not on p. Example: "calm" matches the third element and returns true, while "CALM"
     * or " calm" with a leading space runs through all 16 and returns false.
     */
    public static boolean isValidPersonality(String p) {
        for (String s : PERSONALITIES) {
            // Returns on the first match; the 16 names are distinct, so at most one element can
            // match.
            if (s.equals(p)) return true;
        }
        // Reached only when nothing matched, null input included.
        return false;
    }

    /** Capitaliza o nome ("bold" → "Bold") para mostrar no chat/UI. */
    public static String displayName(String personality) {
        // Null and empty both give an empty string, which also keeps substring(0, 1) below from
        // failing on a zero-length input.
        if (personality == null || personality.isEmpty()) return "";
        // Only the first character is upper-cased and the rest stays as given, so "quirky" becomes
        // "Quirky" and "tIMID" becomes "TIMID". The input is not checked against PERSONALITIES, so
        // any non-empty string gets formatted.
        return personality.substring(0, 1).toUpperCase() + personality.substring(1);
    }

    /**
     * One selectable answer: the text shown for it and the points attached to it, keyed by
     * personality name. The final fields fix the references, not the map's contents.
     */
    public static class Answer {
        /**
         * Display text such as "Yes." or "Open it!". Many answers in different questions share the
         * same text, so the text alone does not identify an answer.
         */
        public final String text;
        /**
         * Keys are personality names and values are weights. In QUESTIONS each map has one to four
         * entries, and every weight is 1 or 2.
         */
        public final Map<String, Integer> points;

        /**
         * Stores the given map itself, not a copy, so later changes made through the caller's
         * reference show up here.
         */
        public Answer(String text, Map<String, Integer> points) {
            // No null check: a null text or map is stored as is.
            this.text = text;
            this.points = points;
        }
    }

    /**
     * A prompt with its answers. The order passed to the constructor is the order kept in the
     * list.
     */
    public static class Question {
        /**
         * Prompt text. Some entries contain escaped quote marks, e.g. the one about saying \"nice
         * to meet you\", which are stored as real quote characters.
         */
        public final String question;
        /**
         * A mutable ArrayList with no minimum size, so a Question built with no answers has an
         * empty list. In QUESTIONS, entries up to the one about blaming others have two answers,
         * entries from the movie theater question through the empty party question have three, and
         * the last four have four.
         */
        public final List<Answer> answers;

        /**
         * Varargs let each entry list its answers inline. Java packs them into an array, which is
         * copied element by element below.
         */
        public Question(String question, Answer... answers) {
            this.question = question;
            // A fresh list for each question, so the caller's array and this list are independent
            // after construction; the Answer objects themselves are shared.
            this.answers = new ArrayList<>();
            // Answers are appended in argument order, so index 0 is the first answer written in an
            // entry, e.g. "Yes." before "No.".
            for (Answer a : answers) this.answers.add(a);
        }
    }

    /**
     * Single-entry weight map, e.g. points("naive", 2) gives {naive=2}. The returned HashMap is
     * mutable, and keys are not checked against PERSONALITIES, so a misspelled name is stored as
     * given.
     */
    public static Map<String, Integer> points(String p1, int v1) {
        // Each call creates a new map, so two answers never share one map instance through these
        // helpers.
        Map<String, Integer> m = new HashMap<>();
        m.put(p1, v1);
        return m;
    }

    /**
     * Two-entry form. Entries are put in argument order, so if p1 equals p2 the second value
     * replaces the first: points("calm", 1, "calm", 2) gives {calm=2}, a map of size one.
     */
    public static Map<String, Integer> points(String p1, int v1, String p2, int v2) {
        Map<String, Integer> m = new HashMap<>();
        // p1 goes in first; this order only matters when names repeat.
        m.put(p1, v1);
        m.put(p2, v2);
        return m;
    }

    /**
     * Three-entry form. For example, the "Yes." answer about playing outside uses points("bold",
     * 1, "jolly", 2, "relaxed", 1) and gets a map of size three with those weights. Iterating the
     * HashMap does not follow argument order.
     */
    public static Map<String, Integer> points(String p1, int v1, String p2, int v2, String p3, int v3) {
        Map<String, Integer> m = new HashMap<>();
        m.put(p1, v1);
        // If p3 repeats an earlier name its value wins, e.g. points("rash", 1, "hasty", 1, "rash",
        // 2) gives {rash=2, hasty=1}.
        m.put(p2, v2);
        m.put(p3, v3);
        return m;
    }

    /**
     * Four-entry form, the largest overload; an answer needing five weights has no helper here and
     * would need its map built directly. Example: "Open it!" on the treasure chest question yields
     * brave 2, hasty 2, impish 2 and rash 1.
     */
    public static Map<String, Integer> points(String p1, int v1, String p2, int v2, String p3, int v3, String p4, int v4) {
        Map<String, Integer> m = new HashMap<>();
        m.put(p1, v1);
        m.put(p2, v2);
        m.put(p3, v3);
        // A duplicate name among the four leaves fewer than four entries, with the last value for
        // that name kept.
        m.put(p4, v4);
        return m;
    }

    /**
     * Built with List.of, so the list cannot be resized or have elements replaced, and a null
     * element would throw during class initialization. The Question objects and their answer lists
     * inside remain mutable. Example: QUESTIONS.get(0) is the question about blurting something
     * out, and its "Yes." answer carries lonely 2 and relaxed 2.
     */
    public static final List<Question> QUESTIONS = List.of(
        new Question("Have you ever blurted something out without thinking about the consequences first?",
            new Answer("Yes.", points("lonely", 2, "relaxed", 2)),
            new Answer("No.", points("hardy", 1))),
        new Question("Do you want to be taller someday?",
            new Answer("Totally!", points("sassy", 1)),
            new Answer("Of course not.", points("calm", 1))),
        new Question("Once you've decided something, do you see it through to the end?",
            new Answer("Yes.", points("hardy", 2)),
            new Answer("No.", points("quirky", 2))),
        new Question("Have you ever said \"nice to meet you\" to someone you've met previously?",
            new Answer("Yes.", points("brave", 2, "relaxed", 1)),
            new Answer("No.", points("calm", 1))),
        new Question("Have you ever looked at your reflection in a mirror and thought, \"What a cool person\"?",
            new Answer("Certainly!", points("jolly", 1, "naive", 1, "sassy", 2)),
            new Answer("Well, not really...", points("hardy", 1))),
        new Question("Have you ever thought that if you dug in your backyard you could find buried treasure?",
            new Answer("Yes.", points("naive", 2)),
            new Answer("No.", points("quiet", 1))),
        new Question("Do you prefer to play outside rather than inside?",
            new Answer("Yes.", points("bold", 1, "jolly", 2, "relaxed", 1)),
            new Answer("No.", points("calm", 1))),
        new Question("You discover a beat-up-looking treasure chest in some ruins. What do you do?",
            new Answer("Open it!", points("brave", 2, "hasty", 2, "impish", 2, "rash", 1)),
            new Answer("Get help opening it.", points("timid", 1))),
        new Question("Have you ever realized you were hogging the conversation?",
            new Answer("Yes.", points("rash", 2, "sassy", 2)),
            new Answer("No.", points("docile", 1, "quiet", 1))),
        new Question("When you see a switch, do you feel an overwhelming urge to flip it?",
            new Answer("Yes.", points("hasty", 2)),
            new Answer("No.", points("calm", 1))),
        new Question("Have you ever forgotten you bought something and bought another one?",
            new Answer("Yes.", points("hasty", 1, "quirky", 2, "rash", 1)),
            new Answer("No.", points("quiet", 1))),
        new Question("Do you think it's important to always aim to be the best?",
            new Answer("Of course!", points("lonely", 1, "sassy", 1)),
            new Answer("No.", points("calm", 2, "quirky", 1))),
        new Question("Do you want to be famous?",
            new Answer("Yes.", points("lonely", 2, "sassy", 2)),
            new Answer("No.", points("relaxed", 1))),
        new Question("If you saw someone doing something bad, could you scold them?",
            new Answer("Of course!", points("bold", 1, "brave", 2, "sassy", 2)),
            new Answer("Not really.", points("timid", 1))),
        new Question("Have you ever told a joke that just completely fell flat?",
            new Answer("Yes.", points("impish", 1, "naive", 2)),
            new Answer("No.", points("calm", 2))),
        new Question("Do you like lively parties?",
            new Answer("Yes.", points("jolly", 2, "lonely", 1)),
            new Answer("No.", points("quiet", 1))),
        new Question("Are you truly sincere when you apologize?",
            new Answer("Of course!", points("bold", 1, "docile", 2)),
            new Answer("That's not easy to admit!", points("lonely", 1, "timid", 2))),
        new Question("Do you like karaoke?",
            new Answer("Yes.", points("jolly", 2, "sassy", 2)),
            new Answer("No.", points("hasty", 1, "timid", 1))),

        new Question("You're hiking up a mountain when you reach diverging paths. Which kind do you take?",
            new Answer("Narrow.", points("impish", 2, "naive", 1)),
            new Answer("Wide.", points("quirky", 2, "timid", 1))),
        new Question("Your friend takes a spectacular fall! What do you do?",
            new Answer("Help my friend up!", points("brave", 2, "lonely", 1)),
            new Answer("Laugh! It's too funny!", points("impish", 2, "naive", 2, "rash", 1))),
        new Question("Have you ever accidentally called a teacher \"Mom\" or \"Dad\"?",
            new Answer("Yes.", points("rash", 2)),
            new Answer("No.", points("quiet", 2))),
        new Question("There's a rumor around about a ghost haunting the school bathrooms! What do you do?",
            new Answer("Scary...bathrooms!", points("docile", 2, "timid", 1)),
            new Answer("Go in there anyway.", points("bold", 1, "jolly", 2, "relaxed", 1))),
        new Question("Your friend is running a little late to meet you. Is that OK?",
            new Answer("Yes.", points("bold", 2, "relaxed", 1)),
            new Answer("Not at all!", points("hasty", 1, "lonely", 2))),
        new Question("Do you think that, no matter what, life goes on?",
            new Answer("All the time!", points("jolly", 1, "relaxed", 2)),
            new Answer("Never.", points("quiet", 1))),
        new Question("Do you think blaming something you did on someone else is sometimes necessary?",
            new Answer("Of course!", points("quiet", 2, "sassy", 2)),
            new Answer("No way!", points("brave", 2))),
        new Question("You're at a movie theater. What are you there to see?",
            new Answer("An action movie.", points("impish", 2)),
            new Answer("A drama.", points("sassy", 1, "hardy", 2)),
            new Answer("A romantic movie.", points("quirky", 2))),
        new Question("You have a really important test tomorrow! What do you do?",
            new Answer("Study all night long.", points("hardy", 2)),
            new Answer("Wing it! I'm sure it will be fine!", points("relaxed", 2)),
            new Answer("Test?! I think I have a fever...", points("naive", 2))),
        new Question("You're in class when you realize that you really have to go to the restroom! What do you do?",
            new Answer("Ask for permission to leave.", points("brave", 2)),
            new Answer("Sneak out.", points("bold", 2, "hasty", 1)),
            new Answer("Hold on until class ends!", points("timid", 1))),
        new Question("Do you think you have good study habits?",
            new Answer("Yes.", points("docile", 2)),
            new Answer("No.", points("naive", 2, "rash", 1)),
            new Answer("Well, I never lose at sports!", points("impish", 2))),
        new Question("You're packing your classroom's snacks for a picnic when you get hungry. What do you do?",
            new Answer("Eat just a tiny bit.", points("hasty", 2)),
            new Answer("Hold myself back and pack it all up.", points("hardy", 2)),
            new Answer("What snacks? They're in my belly!", points("rash", 1))),
        new Question("You see a cake that is past its expiration date, but only by one day. What do you do?",
            new Answer("Not a problem! Chow time!", points("brave", 2, "relaxed", 1)),
            new Answer("Think about it briefly, then decide.", points("timid", 1)),
            new Answer("Get someone to try it first.", points("bold", 2))),
        new Question("You've just stuffed yourself with a good meal when a great dessert arrives. What do you do?",
            new Answer("Eat it. Who cares if I'm stuffed?", points("hasty", 2, "rash", 2)),
            new Answer("Turn it down. It's too fattening!", points("hardy", 1)),
            new Answer("Yum! I love dessert the most!", points("bold", 2, "jolly", 2, "relaxed", 1))),
        new Question("Your friend has made a meal that tastes terrible. They ask, \"How is it?\" You say...?",
            new Answer("\"Terrible!\"", points("brave", 1, "quiet", 1)),
            new Answer("Just smile.", points("calm", 2, "lonely", 1)),
            new Answer("Um, it's...good.", points("rash", 1, "timid", 1))),
        new Question("You're eating at a very fancy restaurant known for its food. Which course do you select?",
            new Answer("Seared steak.", points("impish", 2, "naive", 2)),
            new Answer("Healthy fish.", points("hardy", 1)),
            new Answer("Anything! It's all good!", points("bold", 2))),
        new Question("Everyone's sharing a dessert, and there's an extra piece. What do you do?",
            new Answer("Don't tell anyone.", points("bold", 2, "timid", 1)),
            new Answer("Let everyone know.", points("docile", 2, "rash", 2)),
            new Answer("First come, first served!", points("impish", 2))),
        new Question("Your friend offers to treat you to dinner. What do you do?",
            new Answer("I'm there!", points("bold", 2)),
            new Answer("Allow me.", points("jolly", 2)),
            new Answer("Thanks...", points("quirky", 2))),
        new Question("Everyone around you is laughing hard at something you think is pretty boring. What do you do?",
            new Answer("Nothing, really.", points("brave", 2, "bold", 1)),
            new Answer("Laugh along.", points("lonely", 1, "timid", 2)),
            new Answer("It depends on the situation.", points("quiet", 1, "quirky", 1))),
        new Question("Do you prefer to be busy or to have a lot of free time?",
            new Answer("Being busy.", points("lonely", 2, "sassy", 1)),
            new Answer("Free time!", points("calm", 2)),
            new Answer("In between.", points("quirky", 2))),
        new Question("You're about to buy a popular game when someone else gets the last copy! How do you feel?",
            new Answer("Whatever.", points("calm", 2)),
            new Answer("Annoyed. I was here first!", points("jolly", 2, "relaxed", 2)),
            new Answer("I shed a few tears.", points("lonely", 2))),
        new Question("You run into a new person that you haven't talked to very much before. What do you do?",
            new Answer("Make small talk.", points("calm", 1)),
            new Answer("Say nothing!", points("quirky", 1)),
            new Answer("Make an excuse to get away!", points("timid", 2))),
        new Question("You take off your shoes to realize your socks are two different colors! What do you do?",
            new Answer("Get embarrassed!", points("docile", 2)),
            new Answer("Again?!", points("rash", 2)),
            new Answer("I meant to do that!", points("jolly", 2))),
        new Question("Good news and bad news... Which one do you want to hear first?",
            new Answer("The good news.", points("relaxed", 2)),
            new Answer("The bad news.", points("bold", 1, "naive", 2)),
            new Answer("I don't want either.", points("timid", 2))),
        new Question("Did you make any New Year's resolutions?",
            new Answer("Of course!", points("hardy", 2)),
            new Answer("Nope.", points("quirky", 2, "rash", 1)),
            new Answer("What are those?", points("relaxed", 2))),
        new Question("You're in a completely silent assembly when you suddenly hear someone pass gas! How do you react?",
            new Answer("Roll on the floor laughing!", points("jolly", 2, "naive", 2)),
            new Answer("Just let it go by...", points("docile", 1, "impish", 1)),
            new Answer("Who was that?!", points("brave", 2))),
        new Question("You're running a marathon, and at the start you fall flat on your face! What will you do?",
            new Answer("I'm not giving up yet!", points("brave", 1, "hardy", 2)),
            new Answer("Just give up.", points("quirky", 2)),
            new Answer("Shout, \"START OVER!\"", points("bold", 2, "rash", 1))),
        new Question("You find something at a great bargain price! What do you do?",
            new Answer("Buy it right away!", points("hasty", 2)),
            new Answer("Think about whether you need it.", points("quiet", 1)),
            new Answer("Demand an even bigger discount!", points("bold", 1))),
        new Question("You've been asked to do a difficult task. What will you do?",
            new Answer("Do it myself.", points("brave", 1, "hasty", 2)),
            new Answer("Ask someone to help.", points("docile", 1)),
            new Answer("Make someone else do it!", points("bold", 2, "sassy", 1))),
        new Question("You notice that a toy you bought for full price yesterday is marked down to half price today! How do you feel?",
            new Answer("Heartbroken...", points("hardy", 2)),
            new Answer("Aaaargh!", points("docile", 2)),
            new Answer("Bad timing, I guess...", points("bold", 2, "calm", 2))),
        new Question("The phone's ringing! What do you do?",
            new Answer("Answer right away!", points("hasty", 2, "lonely", 2)),
            new Answer("Wait a bit before answering.", points("quiet", 1)),
            new Answer("Ignore it and let it ring.", points("timid", 1))),
        new Question("Your friends seem to be making plans to hang out, just out of earshot. You think...",
            new Answer("I want to go too!", points("naive", 2)),
            new Answer("No big deal.", points("lonely", 2)),
            new Answer("Will they invite me?", points("timid", 1))),
        new Question("Do you think it's important to be fashionably late?",
            new Answer("Yes.", points("bold", 2, "quiet", 2)),
            new Answer("No.", points("brave", 2)),
            new Answer("I don't know.", points("docile", 2))),
        new Question("You've won big on a raffle ticket! You say...",
            new Answer("Woo-hoo!", points("jolly", 1, "naive", 2)),
            new Answer("I can't believe it...", points("timid", 1)),
            new Answer("This is my little secret.", points("quiet", 1))),
        new Question("Your friend suddenly won't listen to you, when everything was fine yesterday. What happened?",
            new Answer("Maybe they're sick.", points("hasty", 2)),
            new Answer("They're lost in thought.", points("quiet", 2)),
            new Answer("What?! Why?!", points("timid", 1))),
        new Question("You fail miserably! Everyone found out, and they're disappointed in you... What do you do?",
            new Answer("Try and hide.", points("timid", 1)),
            new Answer("Think of an excuse.", points("naive", 2, "sassy", 1)),
            new Answer("Drop down and play dead!", points("rash", 2))),
        new Question("You're on a stroll when a TV crew pounces on you for an interview. What do you do?",
            new Answer("Run away! How embarrassing!", points("timid", 2)),
            new Answer("Answer questions properly.", points("brave", 2, "sassy", 2)),
            new Answer("Yuck it up! Woo-hoo! I'm on TV!", points("bold", 1, "naive", 2))),
        new Question("The people at the next table are singing for someone's birthday. What do you do?",
            new Answer("Stay on the sidelines.", points("calm", 1)),
            new Answer("Sing along!", points("jolly", 2, "naive", 2)),
            new Answer("Walk away.", points("lonely", 1, "sassy", 2))),
        new Question("You see a big and comfortable bed. Your first reaction is to...",
            new Answer("Jump on it!", points("hasty", 1, "sassy", 1)),
            new Answer("Belly flop!", points("impish", 2)),
            new Answer("Curl up.", points("lonely", 2))),
        new Question("You're daydreaming...when your friend sprays you with water! What do you do?",
            new Answer("Get mad!", points("hasty", 2)),
            new Answer("Get sad.", points("lonely", 2)),
            new Answer("Woo-hoo! Water fight!", points("impish", 2, "jolly", 2, "naive", 2))),
        new Question("How are your mornings?",
            new Answer("Always in a rush!", points("brave", 2, "impish", 2)),
            new Answer("Always perfect.", points("quiet", 1)),
            new Answer("They are OK.", points("docile", 1, "timid", 2))),
        new Question("You've been invited to a wonderful party. It's time for the party to start, but there's nobody there! You think...?",
            new Answer("Did something happen?", points("docile", 2, "lonely", 2)),
            new Answer("Maybe I have the day wrong?", points("jolly", 2, "relaxed", 2)),
            new Answer("Let's get this party started!", points("bold", 2))),
        new Question("What's your studying style?",
            new Answer("Working hard, every day.", points("hardy", 2)),
            new Answer("If I remember to...", points("quirky", 2, "hasty", 1)),
            new Answer("I just cover what I need to.", points("quiet", 1)),
            new Answer("I can't really do it alone...", points("lonely", 1))),
        new Question("You've been handed a large bag as a souvenir. What do you do?",
            new Answer("Wait until I get home to open it.", points("docile", 2)),
            new Answer("Shake it!", points("naive", 2)),
            new Answer("Open it!", points("rash", 2)),
            new Answer("It's smaller than everyone else's...", points("lonely", 2))),
        new Question("Hey, what's that? There's someone behind you! So...did you look just now?",
            new Answer("Don't do that! It scared me!", points("timid", 2)),
            new Answer("OK, I admit it. You tricked me.", points("docile", 2)),
            new Answer("No way. I didn't fall for it.", points("lonely", 2, "sassy", 2)),
            new Answer("Huh? What?", points("relaxed", 2))),
        new Question("You want to reveal that you like someone a whole bunch! What do you do?",
            new Answer("Show it a little by playing together.", points("jolly", 2, "quiet", 1)),
            new Answer("Make it obvious by...playing a prank!", points("lonely", 1, "naive", 2)),
            new Answer("State it clearly for all to hear!", points("bold", 1, "brave", 2, "impish", 2)),
            new Answer("Keep it to myself! It's too risky!", points("timid", 1)))
    );
}
