// Stand-in for Minecraft's PositionedSoundInstance.
package net.minecraft;

public record class_1109(class_3414 sound, class_3419 category, float volume, float pitch, java.util.Random random, class_2338 pos) {}
