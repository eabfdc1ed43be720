// Stand-in for Fabric Loader, written for this project; not Fabric's code.
package net.fabricmc.loader.stub;

import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

/**
 * The start: loads the mods as Fabric Loader would, creates the integrated server, its world and the
 * client, joins one player and runs the client's loop. Run it with this jar as -javaagent.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        Mods.initialize();
        MinecraftServer server = new MinecraftServer();
        class_310 client = new class_310();
        server.join(client, "Player");
        client.method_1514();
    }
}
