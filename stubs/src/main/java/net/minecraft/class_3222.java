// Stand-in for Minecraft's server player entity (class_3222), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** A player on the server, reached over its network handler. */
public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public class_3244 networkHandler;

    public class_3222(MinecraftServer server, World world, UUID uuid) {
        super(world, uuid);
        this.server = server;
    }
}
