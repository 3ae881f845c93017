/*
 * Holds the mod's user settings as static fields that MidnightConfig fills in and shows in two
 * categories, general and death screen. PlayerDeathSound reads the sound and lightning switches
 * when a death or kill happens. DeathScreenMixin reads the death-screen fields each time it
 * renders.
 */
package com.zalririo.playerdeathsound.config;

import com.zalririo.playerdeathsound.PlayerDeathSound;

import eu.midnightdust.lib.config.MidnightConfig;

public class PDSConfig extends MidnightConfig {
    /**
     * getSound has a switch expression with no default case that covers every constant here, so a
     * new constant must get a matching case there or the code will not compile.
     */
    public enum Sound {
        DARK_VIPER_DEATH_LONG,
        DARK_VIPER_DEATH_SHORT,
        DARK_VIPER_KILL_LONG,
        DARK_VIPER_KILL_SHORT,
        WASTED,
        FLASHBANG,
        CUSTOM_DEATH,
        CUSTOM_KILL
    }
    /**
     * The mixin handles only NONE, DIMMED and BLURRED, and those cancel the vanilla background;
     * with DEFAULT the vanilla background renders unchanged.
     */
    public enum DeathScreenBackground {
        DEFAULT,
        NONE,
        DIMMED,
        BLURRED
    }

    public static final String CATEGORY_GENERAL = "general";
    public static final String CATEGORY_DEATH_SCREEN = "death_screen";

    @Entry(category = CATEGORY_GENERAL)
    public static boolean playDeathSound = true;
    @Entry(category = CATEGORY_GENERAL)
    public static boolean playKillSound = false;
    @Entry(category = CATEGORY_GENERAL)
    public static boolean lightningOnDeath = true;
    @Entry(category = CATEGORY_GENERAL)
    public static boolean lightningOnKill = true;
    @Entry(category = CATEGORY_GENERAL, isSlider = true, min = 1, max = 512)
    public static int effectDistance = 20;
    @Entry(category = CATEGORY_GENERAL)
    public static boolean hidePlayersIfDead = false;
    @Entry(category = CATEGORY_GENERAL)
    public static Sound deathSound = Sound.DARK_VIPER_DEATH_SHORT;
    @Entry(category = CATEGORY_GENERAL)
    public static Sound killSound = Sound.DARK_VIPER_KILL_SHORT;
    @Comment(category = CATEGORY_GENERAL, name = "Restart Minecraft for custom sounds to take effect!")
    public static Comment customSoundsComment;
    @Entry(category = CATEGORY_GENERAL, fileExtensions = "ogg", selectionMode = 0)
    public static String customDeathSoundPath = "";
    @Entry(category = CATEGORY_GENERAL, fileExtensions = "ogg", selectionMode = 0)
    public static String customKillSoundPath = "";
    @Entry(category = CATEGORY_DEATH_SCREEN)
    public static boolean autoRespawn = false;
    @Entry(category = CATEGORY_DEATH_SCREEN)
    public static DeathScreenBackground background = DeathScreenBackground.DEFAULT;
    /**
     * If the value is empty or has no hex digit, the title is white. Otherwise "#" becomes "0x"
     * before Integer.decode, so "#FF0000" decodes to 0xFF0000.
     */
    @Entry(category = CATEGORY_DEATH_SCREEN, isColor = true)
    public static String titleColor = "#FFFFFF";
    /**
     * When empty, the screen's own title is shown instead.
     */
    @Entry(category = CATEGORY_DEATH_SCREEN)
    public static String customTitle = "";
    @Entry(category = CATEGORY_DEATH_SCREEN)
    public static boolean showTitle = true;
    @Entry(category = CATEGORY_DEATH_SCREEN)
    public static boolean showDeathMessage = true;
    @Entry(category = CATEGORY_DEATH_SCREEN)
    public static boolean showScore = true;


    /**
     * Registers the config with MidnightConfig.
     */
    public static void init() {
        // PlayerDeathSound.init calls this after ModSounds.init.
        MidnightConfig.init(PlayerDeathSound.MOD_ID, PDSConfig.class);
    }
}
