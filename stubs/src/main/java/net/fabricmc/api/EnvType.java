// Stand-in for Fabric Loader, written for this project from how the mod uses it; not Fabric's code.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
