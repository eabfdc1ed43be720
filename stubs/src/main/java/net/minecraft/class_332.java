// Stand-in for Minecraft's draw context (class_332), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the text drawn, in order. A texture is looked up at assets/&lt;namespace&gt;/&lt;path&gt; on the
 * class path, and a missing one is reported.
 */
public class class_332 {
    private final List<String> texts = new ArrayList<>();
    private final List<class_2960> missingTextures = new ArrayList<>();

    /** Fills a rectangle with a colour; nothing textual is drawn. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        String path = "assets/" + texture.getNamespace() + "/" + texture.getPath();
        // This only checks that the texture exists and draws nothing, unlike Minecraft.
        if (class_332.class.getClassLoader().getResource(path) == null && !missingTextures.contains(texture)) {
            missingTextures.add(texture);
            System.err.println("Missing texture: " + path);
        }
    }

    public int method_51430(class_327 renderer, class_5481 text, int x, int y, int color, boolean shadow) {
        texts.add(text.getString());
        return x + renderer.method_30880(text);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        texts.add(text.getString());
        return x + renderer.method_27525(text);
    }

    public List<String> getTexts() {
        return texts;
    }

    public List<class_2960> getMissingTextures() {
        return missingTextures;
    }
}
