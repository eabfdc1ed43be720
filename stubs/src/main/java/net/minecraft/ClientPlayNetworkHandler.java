// Stand-in for Minecraft's client play network handler, written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/** The client's end of its in-memory connection; what it sends reaches the server's end. */
public class ClientPlayNetworkHandler implements PacketSender {
    public final class_310 client;
    public final class_3244 serverSide;

    ClientPlayNetworkHandler(class_310 client, class_3244 serverSide) {
        this.client = client;
        this.serverSide = serverSide;
        serverSide.clientSide = this;
    }

    @Override
    public void sendPacket(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.receive(serverSide, channel, buf);
    }
}
