/*
 * Runs the mod's startup wiring. It registers the quiz packet handlers and carries the quiz
 * personality and completed flag from the old player object to the new one on COPY_FROM, then
 * re-syncs the client. At the end of every server tick it calls TraitManager.tick on each listed
 * player.
 */
package com.elroto;

import com.elroto.traits.TraitManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PokemonPersonalityQuiz implements ModInitializer {
    public static final String MOD_ID = "pokemon-personality-quiz";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        QuizNetworking.registerServer();

        // Mantém a personalidade após mortes / dimensões.
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // Both checks must pass. If either object lacks QuizPlayerData, the new player keeps
            // its own state and no sync packet is sent.
            if (oldPlayer instanceof QuizPlayerData oldData && newPlayer instanceof QuizPlayerData newData) {
                newData.elroTo$setPersonality(oldData.elroTo$getPersonality());
                newData.elroTo$setCompleted(oldData.elroTo$hasCompleted());
                QuizNetworking.sendState(newPlayer);
            }
        });

        LOGGER.info("Pokemon Personality Quiz initialized!");

        // A cada tick, actualiza os traços de personalidade de cada jogador.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                TraitManager.tick(player);
            }
        });
    }

    /**
     * Builds an identifier in the mod's namespace. For example, id("reset_quiz") pairs MOD_ID with
     * "reset_quiz". QuizNetworking builds its four channel names this way.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
