// Stand-in for Minecraft's text renderer (class_327), written for this project from how the mod calls it; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Measures and wraps text with fixed-width glyphs, 6 pixels wide and 9 high. */
public class class_327 {
    private static final int GLYPH_WIDTH = 6;

    public final int field_2000 = 9;

    public int method_27525(class_2561 text) {
        return width(text.getString());
    }

    public int method_30880(class_5481 text) {
        return width(text.getString());
    }

    /** Wraps at "\n" and at spaces; a word wider than maxWidth stands on a line of its own. */
    public List<class_5481> method_1728(class_2561 text, int maxWidth) {
        List<class_5481> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                // Long words stay whole here; Minecraft splits words wider than maxWidth.
                if (line.length() > 0 && width(line + " " + word) > maxWidth) {
                    lines.add(new class_5481(line.toString()));
                    line.setLength(0);
                }
                line.append(line.length() > 0 ? " " : "").append(word);
            }
            lines.add(new class_5481(line.toString()));
        }
        return lines;
    }

    private static int width(String string) {
        return string.length() * GLYPH_WIDTH;
    }
}
