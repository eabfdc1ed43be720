// Stand-in for Minecraft's client (class_310), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

/**
 * The client: its screen, shown at a fixed GUI size, its player while in a world, and its connection
 * to the integrated server. Tasks handed to execute run at once. Its run loop plays the game as text.
 */
public class class_310 {
    private static final int GUI_WIDTH = 427;
    private static final int GUI_HEIGHT = 240;
    /** GLFW's key code for Y. */
    private static final int KEY_Y = 89;

    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    public class_1657 field_1724;
    public class_437 currentScreen;
    private MinecraftServer server;
    private ClientPlayNetworkHandler networkHandler;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void execute(Runnable task) {
        // Runs on the caller's thread; Minecraft queues tasks from other threads for the client
        // thread.
        task.run();
    }

    /** Opens the screen at the GUI size; null closes the current one. */
    public void method_1507(class_437 screen) {
        // The old screen gets no removed call here, unlike Minecraft.
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    public ClientPlayNetworkHandler getNetworkHandler() {
        return networkHandler;
    }

    public void connect(MinecraftServer server, class_3244 handler) {
        this.server = server;
        this.networkHandler = new ClientPlayNetworkHandler(this, handler);
        this.field_1724 = new class_1657(new World(true), handler.method_32311().method_5667());
    }

    /** Fires DISCONNECT, then leaves the world and closes the screen. */
    public void disconnect() {
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(networkHandler, this);
        networkHandler = null;
        field_1724 = null;
        method_1507(null);
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /**
     * The run loop: shows the screen, reads a line, acts on it, then runs one server tick and one
     * client tick. "quit" or the end of input makes the player leave.
     */
    public void method_1514() {
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        try {
            while (true) {
                System.out.print(describeScreen() + "> ");
                System.out.flush();
                String line = input.readLine();
                if (line == null || line.trim().equals("quit")) {
                    break;
                }
                handleInput(line.trim());
                server.tick();
                tick();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println();
        server.leave(networkHandler.serverSide.method_32311());
    }

    /** A number clicks that button, "y" presses the key bound to Y, "esc" closes a screen that allows it. */
    public void handleInput(String line) {
        List<class_4185> buttons = currentScreen == null ? List.of() : currentScreen.getButtons();
        if (line.equals("y")) {
            KeyBindingHelper.press(KEY_Y);
        } else if (line.equals("esc")) {
            if (currentScreen != null && currentScreen.method_25422()) {
                method_1507(null);
            }
        } else {
            int index = line.matches("[0-9]{1,4}") ? Integer.parseInt(line) - 1 : -1;
            if (index >= 0 && index < buttons.size()) {
                buttons.get(index).onPress();
            } else {
                System.out.println("Unknown input: " + line);
            }
        }
    }

    /** What the current screen drew, in order, then its buttons numbered from 1. */
    public String describeScreen() {
        if (currentScreen == null) {
            return "(no screen open)\n";
        }
        class_332 context = new class_332();
        currentScreen.method_25394(context, -1, -1, 0.0F);
        StringBuilder text = new StringBuilder();
        for (String drawn : context.getTexts()) {
            text.append(drawn).append('\n');
        }
        List<class_4185> buttons = currentScreen.getButtons();
        for (int i = 0; i < buttons.size(); i++) {
            text.append('[').append(i + 1).append("] ").append(buttons.get(i).method_25369().getString()).append('\n');
        }
        return text.toString();
    }
}
