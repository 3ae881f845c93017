package com.zalririo.playerdeathsound;

import com.zalririo.playerdeathsound.config.PDSConfig;
import com.zalririo.playerdeathsound.sound.ModSounds;

import net.minecraft.class_1109;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_638;
import net.minecraft.class_742;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PlayerDeathSound {
    public static final String MOD_ID = "playerdeathsound";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Initialize the mod. Registers the sounds and the config.
     */
    public static void init() {
        ModSounds.init();
        PDSConfig.init();
        LOGGER.info("Mod {} initialized!", MOD_ID);
    }

    /**
     * Utility method to create an identifier for the mod.
     * @param path The path of the identifier.
     * @return An identifier with the mod ID and the given path.
     */
    public static @NotNull class_2960 identifierOf(String path) {
        // Every identifier is namespaced with MOD_ID; for example, path "wasted" becomes
        // playerdeathsound:wasted.
        return class_2960.method_60655(MOD_ID, path);
    }

    /**
     * Returns the sound event based on the config and whether the kill sound is wanted.
     * @param kill Whether the kill sound should be used instead of the death sound.
     * @return The sound event to play.
     */
    public static @NotNull class_3414 getSound(boolean kill) {
        // This switch has no default, so every PDSConfig.Sound constant needs a case here or it
        // will not compile. The kill flag picks killSound, otherwise deathSound.
        return switch (kill ? PDSConfig.killSound : PDSConfig.deathSound) {
            case DARK_VIPER_DEATH_LONG -> ModSounds.DARK_VIPER_DEATH_LONG.get();
            case DARK_VIPER_DEATH_SHORT -> ModSounds.DARK_VIPER_DEATH_SHORT.get();
            case DARK_VIPER_KILL_LONG -> ModSounds.DARK_VIPER_KILL_LONG.get();
            case DARK_VIPER_KILL_SHORT -> ModSounds.DARK_VIPER_KILL_SHORT.get();
            case WASTED -> ModSounds.WASTED.get();
            case FLASHBANG -> ModSounds.FLASHBANG.get();
            case CUSTOM_DEATH -> ModSounds.CUSTOM_DEATH.get();
            case CUSTOM_KILL -> ModSounds.CUSTOM_KILL.get();
        };
    }

    /**
     * Plays the death sound and spawns a lightning bolt at the player's position, as configured.
     * @param client The Minecraft client instance.
     * @param player The player who died.
     * @param world The world where the player died.
     */
    public static void onDeath(class_310 client, class_742 player, class_638 world) {
        // The sound plays locally at the player's block position at volume 1 and pitch 1. It is
        // independent of the lightning step below, so either can be switched off alone.
        if (PDSConfig.playDeathSound) client.method_1483().method_4873(new class_1109(
                PlayerDeathSound.getSound(false),
                class_3419.field_15248,
                1f, 1f,
                world.field_9229,
                player.method_24515()
        ));
        if (PDSConfig.lightningOnDeath) {
            // The bolt exists only in the client world. It is added first and then moved to the
            // player's exact coordinates.
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            world.method_53875(lightning);
            lightning.method_30634(player.method_23317(), player.method_23318(), player.method_23321());
        }
    }

    /**
     * Plays the kill sound and spawns a lightning bolt at the player's position, as configured.
     * @param client The Minecraft client instance.
     * @param player The player who was killed.
     * @param world The world where the player was killed.
     */
    public static void onKill(class_310 client, class_742 player, class_638 world) {
        // This mirrors onDeath but uses the kill sound and the kill flags. Change both methods
        // together.
        if (PDSConfig.playKillSound) client.method_1483().method_4873(new class_1109(
                PlayerDeathSound.getSound(true),
                class_3419.field_15248,
                1f, 1f,
                world.field_9229,
                player.method_24515()
        ));
        if (PDSConfig.lightningOnKill) {
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            world.method_53875(lightning);
            lightning.method_30634(player.method_23317(), player.method_23318(), player.method_23321());
        }
    }
}
