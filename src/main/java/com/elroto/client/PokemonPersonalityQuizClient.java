/*
 * Client entry point that sets up quiz networking, a key binding (Y by default) and a disconnect
 * hook. Each client tick drains key presses and opens a display-only PersonalityAbilitiesScreen
 * for the personality the server last synced. Leaving a server discards the local quiz progress in
 * QuizSession.
 */
package com.elroto.client;

import com.elroto.client.gui.PersonalityAbilitiesScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class PokemonPersonalityQuizClient implements ClientModInitializer {
    private static class_304 checkTraitKey;

    @Override
    public void onInitializeClient() {
        ClientQuizNetworking.register();

        checkTraitKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.pokemon-personality-quiz.open_quiz",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_Y,
                "category.pokemon-personality-quiz"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The while loop consumes every press queued since the last tick. Presses made while
            // field_1724 is null are dropped by continue, not kept for later.
            while (checkTraitKey.method_1436()) {
                if (client.field_1724 == null) {
                    continue;
                }

                // The arguments false, true select display-only mode, which shows a single Leave
                // button.
                client.method_1507(new PersonalityAbilitiesScreen(
                        ClientQuizNetworking.currentPersonality(),
                        false,
                        true
                ));
            }
        });

        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> QuizSession.reset());
    }
}
