// Stand-in for Minecraft's integrated server, written for this project from how the mod calls it; not the game's code.
package net.minecraft.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.PlayerManager;
import net.minecraft.World;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

/**
 * The integrated server: one world, its players, and their saved data kept in memory while they are
 * away. Tasks handed to execute run at once.
 */
public class MinecraftServer {
    private final World overworld = new World(false);
    private final PlayerManager playerManager = new PlayerManager();
    private final Map<UUID, class_2487> savedData = new HashMap<>();

    public PlayerManager method_3760() {
        return playerManager;
    }

    public World getOverworld() {
        return overworld;
    }

    public void execute(Runnable task) {
        // Runs on the caller's thread; Minecraft queues tasks from other threads for the server
        // thread.
        task.run();
    }

    /** Ages every player by a tick, then fires END_SERVER_TICK. */
    public void tick() {
        // Only players age here; Minecraft also ticks worlds and fires START_SERVER_TICK first.
        for (class_3222 player : new ArrayList<>(playerManager.method_14571())) {
            player.tick();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Creates the named player, reads its saved data if any, connects the client and fires JOIN. */
    public class_3222 join(class_310 client, String name) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_3222 player = new class_3222(this, overworld, uuid);
        class_2487 saved = savedData.get(uuid);
        if (saved != null) {
            player.method_5749(saved);
        }
        class_3244 handler = new class_3244(this, player);
        addPlayer(player);
        client.connect(this, handler);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, handler, this);
        return player;
    }

    /** Writes the player's saved data, removes it, and fires the server's and the client's DISCONNECT. */
    public void leave(class_3222 player) {
        class_2487 nbt = new class_2487();
        player.method_5652(nbt);
        savedData.put(player.method_5667(), nbt);
        removePlayer(player);
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.networkHandler, this);
        player.networkHandler.clientSide.client.disconnect();
    }

    /** Replaces the player with a new player object on the same connection and fires COPY_FROM. */
    public class_3222 respawn(class_3222 oldPlayer) {
        class_3222 newPlayer = new class_3222(this, overworld, oldPlayer.method_5667());
        removePlayer(oldPlayer);
        addPlayer(newPlayer);
        oldPlayer.networkHandler.setPlayer(newPlayer);
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, newPlayer, false);
        return newPlayer;
    }

    private void addPlayer(class_3222 player) {
        playerManager.method_14571().add(player);
        overworld.spawnEntity(player);
    }

    private void removePlayer(class_3222 player) {
        playerManager.method_14571().remove(player);
        overworld.removeEntity(player);
    }
}
