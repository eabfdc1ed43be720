package com.elroto;

import com.elroto.client.ClientQuizNetworking;

import java.util.UUID;

import net.fabricmc.loader.stub.Mods;
import net.minecraft.World;
import net.minecraft.class_1308;
import net.minecraft.class_1569;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5354;
import net.minecraft.server.MinecraftServer;

/**
 * The mod loaded as the start loads it, an integrated server with its client, and one player of a
 * new name, so the mod's memory of earlier players does not carry over.
 */
public final class TestGame {
    public final MinecraftServer server = new MinecraftServer();
    public final class_310 client = new class_310();
    private final String name = "Player" + UUID.randomUUID();
    public class_3222 player;

    public TestGame() {
        Mods.initialize();
        player = server.join(client, name);
    }

    /** The player leaves and joins the same server again. */
    public void rejoin() {
        server.leave(player);
        // The same name as before, which the rejoin tests rely on to find the stored state again.
        player = server.join(client, name);
    }

    /** Keeps a personality the way the screens do: the client sends it and the server stores it. */
    public TestGame choose(String personality) {
        // Opens and closes no screen.
        ClientQuizNetworking.sendPersonality(personality);
        return this;
    }

    /** Acts on each line as the start does, with a server tick and a client tick after each. */
    public void input(String... lines) {
        for (String line : lines) {
            client.handleInput(line);
            ticks(1);
        }
    }

    public void ticks(int count) {
        for (int i = 0; i < count; i++) {
            server.tick();
            client.tick();
        }
    }

    public String screen() {
        return client.describeScreen();
    }

    public static QuizPlayerData data(class_3222 player) {
        // Throws ClassCastException when the player's class does not implement QuizPlayerData.
        return (QuizPlayerData) player;
    }

    public Zombie spawnZombie() {
        Zombie zombie = new Zombie(server.getOverworld());
        server.getOverworld().spawnEntity(zombie);
        return zombie;
    }

    public Wolf spawnWolf() {
        Wolf wolf = new Wolf(server.getOverworld());
        server.getOverworld().spawnEntity(wolf);
        return wolf;
    }

    /** A hostile mob. */
    public static class Zombie extends class_1308 implements class_1569 {
        /**
         * 20 health, which the damage tests subtract from.
         */
        Zombie(World world) {
            super(world, 20.0F);
        }
    }

    /** A neutral mob. */
    public static class Wolf extends class_1308 implements class_5354 {
        Wolf(World world) {
            super(world, 20.0F);
        }
    }
}
