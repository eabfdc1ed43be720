// Stand-in for Minecraft's identifier (class_2960), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

/** A namespaced id, such as "pokemon-personality-quiz:sync_state". */
public class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * Unlike Minecraft, this accepts any characters without throwing.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
