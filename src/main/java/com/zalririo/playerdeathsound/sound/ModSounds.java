package com.zalririo.playerdeathsound.sound;

import com.zalririo.playerdeathsound.PlayerDeathSound;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * One sound event per PDSConfig.Sound constant, named after it in lower case.
 */
public enum ModSounds implements Supplier<class_3414> {
    DARK_VIPER_DEATH_LONG,
    DARK_VIPER_DEATH_SHORT,
    DARK_VIPER_KILL_LONG,
    DARK_VIPER_KILL_SHORT,
    WASTED,
    FLASHBANG,
    CUSTOM_DEATH,
    CUSTOM_KILL;

    private final class_3414 sound = class_3414.method_47908(PlayerDeathSound.identifierOf(name().toLowerCase(Locale.ROOT)));

    @Override
    public class_3414 get() {
        return sound;
    }

    /**
     * Registers the sound events in the game's sound-event registry.
     */
    public static void init() {
        for (ModSounds sound : values()) class_2378.method_10230(class_7923.field_41172, sound.sound.method_14833(), sound.sound);
    }
}
