// Stand-in for Minecraft's world, written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** One world: its entities and its time of day. A day is 24000 ticks, and the first 13000 are daytime. */
public class World {
    private final boolean client;
    private final List<class_1297> entities = new ArrayList<>();
    private long timeOfDay;

    public World(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public void setTimeOfDay(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public boolean method_8530() {
        // Here day follows the time alone. Minecraft's check uses the sky's darkness, which rain
        // and thunder also raise.
        return timeOfDay % 24000L < 13000L;
    }

    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
    }

    public void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    /** The entities of the type whose boxes meet the box and that the predicate accepts. */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
