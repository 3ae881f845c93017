// Stand-in for Minecraft's MatrixStack: the scale in force.
package net.minecraft;

import java.util.*;

public class class_4587 {
    /**
     * Tracks only the scale, not full matrices.
     */
    private final Deque<Float> scales = new ArrayDeque<>(List.of(1f));

    public void method_22903() { scales.push(scales.peek()); }
    public void method_22905(float x, float y, float z) { scales.push(scales.pop() * x); }
    public void method_22909() { scales.pop(); }
    public float scale() { return scales.peek(); }
}
