// Stand-in for Minecraft's server play network handler (class_3244), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.server.MinecraftServer;

/** The server's end of one player's in-memory connection; what it sends reaches the client's end. */
public class class_3244 implements PacketSender {
    public final MinecraftServer server;
    private class_3222 player;
    public ClientPlayNetworkHandler clientSide;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        setPlayer(player);
    }

    public class_3222 method_32311() {
        return player;
    }

    public void setPlayer(class_3222 player) {
        this.player = player;
        player.networkHandler = this;
    }

    @Override
    public void sendPacket(class_2960 channel, class_2540 buf) {
        // Delivered immediately on this thread; in Minecraft packets arrive later.
        ClientPlayNetworking.receive(clientSide, channel, buf);
    }
}
