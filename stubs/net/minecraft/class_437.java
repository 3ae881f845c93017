// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = new class_327();
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {}
    /**
     * Draws nothing here, while Minecraft's draws the screen background.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {}
    protected void method_57734() { field_22787.frame.drawn.add("blur"); }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        for (class_4185 button : buttons) context.drawn.add("button " + button.label());
    }
}
