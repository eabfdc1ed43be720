// Stand-in for Fabric API, written for this project from how the mod uses it; not Fabric's code.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.ClientPlayNetworkHandler;
import net.minecraft.class_310;

public final class ClientPlayConnectionEvents {
    /** Fired when the client leaves the server. */
    public static final Event<Disconnect> DISCONNECT = new Event<>(listeners -> (handler, client) -> {
        for (Disconnect listener : listeners) listener.onPlayDisconnect(handler, client);
    });

    private ClientPlayConnectionEvents() {
    }

    @FunctionalInterface
    public interface Disconnect {
        void onPlayDisconnect(ClientPlayNetworkHandler handler, class_310 client);
    }
}
