// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_742 {
    public int respawns;

    public void method_7331() { respawns++; }
}
