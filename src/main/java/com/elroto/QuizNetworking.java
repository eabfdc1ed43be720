/*
 * Carries quiz state between server and client over four named channels. On join the server pushes
 * the completed flag and personality, and also sends an empty OPEN_WELCOME packet if the quiz is
 * not completed. The client sends either a chosen personality or a reset request. Each request is
 * handled on the server thread: it updates QuizPlayerData, reapplies traits through TraitManager,
 * and sends the state back.
 */
package com.elroto;

import com.elroto.traits.NeutralMobTraitHandler;
import com.elroto.traits.TraitManager;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/**
 * Sincronização leve cliente<->servidor usando pacotes de bytes puros.
 */
public class QuizNetworking {

    public static final class_2960 SYNC_STATE = PokemonPersonalityQuiz.id("sync_state");
    public static final class_2960 SET_PERSONALITY = PokemonPersonalityQuiz.id("set_personality");
    public static final class_2960 RESET_QUIZ = PokemonPersonalityQuiz.id("reset_quiz");
    public static final class_2960 OPEN_WELCOME = PokemonPersonalityQuiz.id("open_welcome");

    public static void registerServer() {
        // Envia o estado inicial assim que o jogador entra.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            sendState(player);
            // The welcome packet goes only to players without a completed quiz, and always after
            // the state sync.
            if (player instanceof QuizPlayerData data && !data.elroTo$hasCompleted()) {
                sendOpenWelcome(player);
            }
        });

        // A player's neutral-mob marks are dropped when they leave.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> NeutralMobTraitHandler.clearPlayer(handler.method_32311()));

        // Cliente -> Servidor: gravar a personalidade escolhida ao terminar o quiz.
        ServerPlayNetworking.registerGlobalReceiver(SET_PERSONALITY,
            (MinecraftServer server, class_3222 player, class_3244 handler,
             class_2540 buf, PacketSender responseSender) -> {
                // Reads at most 32 characters on the network thread. The name is checked only
                // inside the scheduled task, so an unknown name changes nothing and gets no reply.
                String personality = buf.method_10800(32);
                server.execute(() -> {
                    if (!QuizData.isValidPersonality(personality)) return;
                    if (player instanceof QuizPlayerData data) {
                        data.elroTo$setPersonality(personality);
                        data.elroTo$setCompleted(true);
                        TraitManager.applyPersonality(player);
                        sendState(player);
                    }
                });
            });

        // Cliente -> Servidor: zerar o quiz.
        ServerPlayNetworking.registerGlobalReceiver(RESET_QUIZ,
            (MinecraftServer server, class_3222 player, class_3244 handler,
             class_2540 buf, PacketSender responseSender) -> {
                server.execute(() -> {
                    if (player instanceof QuizPlayerData data) {
                        // The name and flag are cleared before applyPersonality, so traits are
                        // recomputed from the cleared state before the client is told.
                        data.elroTo$setPersonality("");
                        data.elroTo$setCompleted(false);
                        TraitManager.applyPersonality(player);
                        sendState(player);
                    }
                });
            });
    }

    public static void sendState(class_3222 player) {
        if (!(player instanceof QuizPlayerData data)) return;
        class_2540 buf = PacketByteBufs.create();
        // Field order is the wire format: a boolean, then a string capped at 32 characters like
        // the incoming read. A null personality is sent as an empty string.
        buf.writeBoolean(data.elroTo$hasCompleted());
        String personality = data.elroTo$getPersonality();
        buf.method_10788(personality == null ? "" : personality, 32);
        ServerPlayNetworking.send(player, SYNC_STATE, buf);
    }

    private static void sendOpenWelcome(class_3222 player) {
        // The packet has no payload; the channel alone is the signal.
        class_2540 buf = PacketByteBufs.create();
        ServerPlayNetworking.send(player, OPEN_WELCOME, buf);
    }
}
