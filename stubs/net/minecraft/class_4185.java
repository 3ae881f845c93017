// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public record class_4185(int method_46426, int method_46427, int method_25368, String label) {}
