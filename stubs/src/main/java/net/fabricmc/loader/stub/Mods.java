// Stand-in for Fabric Loader, written for this project; not Fabric's code.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/** Finds the mods on the class path by their fabric.mod.json and starts their entrypoints. */
public final class Mods {
    private static boolean initialized;

    private Mods() {
    }

    /** The mixin configs that the mods name. */
    public static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : metadata()) {
            addStrings(configs, mod, "mixins");
        }
        return configs;
    }

    /** Creates every "main" entrypoint and calls it, then every "client" one; later calls do nothing. */
    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        for (String className : entrypoints("main")) {
            ((ModInitializer) create(className)).onInitialize();
        }
        for (String className : entrypoints("client")) {
            ((ClientModInitializer) create(className)).onInitializeClient();
        }
    }

    private static List<String> entrypoints(String kind) {
        List<String> classNames = new ArrayList<>();
        for (JsonObject mod : metadata()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints != null) {
                addStrings(classNames, entrypoints, kind);
            }
        }
        return classNames;
    }

    /** Adds the strings of the object's array under the key, if it has one. */
    private static void addStrings(List<String> into, JsonObject object, String key) {
        if (object.has(key)) {
            for (JsonElement element : object.getAsJsonArray(key)) {
                // Only plain string entries are read here. fabric.mod.json also allows object
                // entries, such as a mixin config with an environment or an entrypoint with an
                // adapter, and getAsString throws on those.
                into.add(element.getAsString());
            }
        }
    }

    private static List<JsonObject> metadata() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }
}
