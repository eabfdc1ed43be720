// Stand-in for Minecraft's player manager, written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** The players online. */
public class PlayerManager {
    final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() {
        return players;
    }
}
