// Stand-in for Fabric Loader, written for this project from how the mod uses it; not Fabric's code.
package net.fabricmc.api;

/** A mod's common entrypoint ("main" in fabric.mod.json). */
public interface ModInitializer {
    void onInitialize();
}
