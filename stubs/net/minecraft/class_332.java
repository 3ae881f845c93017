// Stand-in for Minecraft's DrawContext: a line for each thing drawn.
package net.minecraft;

import java.util.*;
import java.util.function.Function;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public int method_51421() { return 854; }
    public int method_51443() { return 480; }
    public class_4587 method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    /**
     * Records x as given, while Minecraft's centres the text on it.
     */
    public void method_27534(class_327 renderer, class_2561 text, int x, int y, int color) {
        drawn.add(String.format("text %s %d %d %06x x%s", text.string(), x, y, color, matrices.scale()));
    }

    public void method_51441(class_327 renderer, class_2583 style, int x, int y) {
        if (style != null) drawn.add("hover " + style.hover() + " " + x + " " + y);
    }

    public void method_52706(Function<class_2960, class_1921> layer, class_2960 sprite, int x, int y, int width, int height) {
        drawn.add(String.format("icon %s %d %d %d %d", sprite, x, y, width, height));
    }
}
