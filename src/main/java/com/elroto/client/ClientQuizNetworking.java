/*
 * Keeps the client's copy of the quiz state from SYNC_STATE packets, opens WelcomeScreen on an
 * OPEN_WELCOME packet, and sends personality and reset packets to the server. register must run
 * before packets arrive, and both static fields keep their defaults (false and "") until the first
 * SYNC_STATE.
 */
package com.elroto.client;

import com.elroto.QuizNetworking;
import com.elroto.client.gui.WelcomeScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;

@Environment(EnvType.CLIENT)
public final class ClientQuizNetworking {
    private static boolean clientCompleted = false;
    private static String clientPersonality = "";

    private ClientQuizNetworking() {
    }

    public static void register() {
        // Both values are read inside the handler, before client.execute, so the queued task only
        // assigns copies. The read order, boolean then a string with limit 32, must match how
        // SYNC_STATE is written.
        ClientPlayNetworking.registerGlobalReceiver(QuizNetworking.SYNC_STATE, (client, handler, buf, responseSender) -> {
            boolean completed = buf.readBoolean();
            String personality = buf.method_10800(32);
            client.execute(() -> {
                clientCompleted = completed;
                clientPersonality = personality;
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(QuizNetworking.OPEN_WELCOME,
                (client, handler, buf, responseSender) -> client.execute(() -> client.method_1507(new WelcomeScreen())));
    }

    public static void sendPersonality(String personality) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10788(personality, 32);
        ClientPlayNetworking.send(QuizNetworking.SET_PERSONALITY, buf);
    }

    public static void sendReset() {
        // The reset packet carries an empty buffer, so its channel alone is the request.
        ClientPlayNetworking.send(QuizNetworking.RESET_QUIZ, PacketByteBufs.create());
    }

    public static boolean quizCompleted() {
        return clientCompleted;
    }

    public static String currentPersonality() {
        return clientPersonality;
    }
}
