package com.elroto;

/**
 * Interface para armazenar a personalidade escolhida no quiz
 * e se o quiz já foi respondido.
 */
public interface QuizPlayerData {

    /**
     * Stored personality. It is "" after a reset and may be null before any value has been set.
     */
    String elroTo$getPersonality();

    void elroTo$setPersonality(String personality);

    boolean elroTo$hasCompleted();

    void elroTo$setCompleted(boolean completed);
}
