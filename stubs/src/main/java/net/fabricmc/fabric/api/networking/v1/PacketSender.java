// Stand-in for Fabric API, written for this project from how the mod uses it; not Fabric's code.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

/** Sends a packet to the other side of one connection. */
public interface PacketSender {
    void sendPacket(class_2960 channel, class_2540 buf);
}
