/*
 * Tests the mod end to end against the stub client. A config file in a temporary game directory
 * selects WASTED as the death sound and CUSTOM_KILL as the kill sound, and Knot.launch starts the
 * mod once. Each test then dies, draws frames or kills other players on a fresh class_310,
 * assigning PDSConfig fields directly. Results are read as text: played sounds, world entities and
 * the lines each frame records.
 */
package com.zalririo.playerdeathsound;

import static org.junit.jupiter.api.Assertions.*;

import com.zalririo.playerdeathsound.config.PDSConfig;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class PlayerDeathSoundTest {
    static Path config;
    /**
     * JUnit creates a new test instance for each method, so every test gets its own client, and
     * that client's constructor makes it method_1551's instance.
     */
    class_310 client = new class_310();

    @BeforeAll
    static void start(@TempDir Path gameDir) throws Exception {
        config = Files.createDirectories(gameDir.resolve("config")).resolve("playerdeathsound.json");
        Files.writeString(config, "{\"deathSound\": \"WASTED\", \"killSound\": \"CUSTOM_KILL\"}");
        System.setProperty("gameDir", gameDir.toString());
        // Runs the client entrypoints listed in fabric.mod.json once for the whole class.
        Knot.launch();
    }

    @AfterEach
    void rereadConfig() {
        // Restores from the file any settings a test assigned, so no test sees another test's
        // changes.
        PDSConfig.init();
    }

    void die() {
        client.die(class_2561.method_30163("Steve fell"));
    }

    String effects() {
        // Sounds are shown with their block position and entities with their exact coordinates.
        return client.method_1483().played.stream().map(s -> s.sound().method_14833() + " " + s.pos()).toList() + " " + client.field_1687.entities;
    }

    @Test
    void initRegistersSoundsAndWritesEveryEntryBack() throws Exception {
        // getSound(false) must be the death sound and getSound(true) the kill sound, both taken
        // from the file written in start.
        assertSame(class_7923.field_41172.method_10223(PlayerDeathSound.identifierOf("wasted")), PlayerDeathSound.getSound(false));
        assertSame(class_7923.field_41172.method_10223(PlayerDeathSound.identifierOf("custom_kill")), PlayerDeathSound.getSound(true));
        // The file written in start has no showScore, so finding it shows that init wrote every
        // entry back.
        assertTrue(Files.readString(config).contains("\"showScore\": true"));
    }

    @Test
    void deathSoundAndLightningSwitchOffAlone() {
        client.field_1724.method_30634(1.5, 64, -2.5);
        die();
        PDSConfig.playDeathSound = false;
        die();
        PDSConfig.playDeathSound = true;
        PDSConfig.lightningOnDeath = false;
        die();
        // The sound uses the floored block (1, 64, -3) and the lightning uses the exact
        // coordinates. The first death gives both, the second gives only lightning and the third
        // only sound.
        String sound = "playerdeathsound:wasted " + new class_2338(1, 64, -3), lightning = "class_1538 at 1.5 64.0 -2.5";
        assertEquals(List.of(sound, sound) + " " + List.of(lightning, lightning), effects());
    }

    @Test
    void backgroundFollowsTheSetting() {
        die();
        List<String> drawn = new ArrayList<>();
        for (PDSConfig.DeathScreenBackground background : PDSConfig.DeathScreenBackground.values()) {
            PDSConfig.background = background;
            // Keeps the first drawn line for each enum value in order: the screen's own fill,
            // nothing (so the Respawn button comes first), a 0x50000000 fill, or a blur.
            drawn.add(client.frame(0, 0).drawn.get(0));
        }
        assertEquals(List.of("fill 0 0 854 480 60500000", "button Respawn", "fill 0 0 854 480 50000000", "blur"), drawn);
    }

    @Test
    void renderReplacesTheScreensOwn() {
        PDSConfig.titleColor = "#FF0000";
        client.method_44377().draft = true;
        die();
        // The title is centred at 854 / 2 / 2 = 213 under a 2x scale, in the configured red. The
        // stub's unscaled title at 427 is absent, the hover is drawn at the mouse (10, 90), and
        // the icon appears because draft is set.
        assertEquals(List.of("fill 0 0 854 480 60500000", "button Respawn", "button Title screen", "text You Died! 213 30 ff0000 x2.0",
                "text Steve fell 427 85 ffffff x1.0", "text Score: 0 427 100 ffffff x1.0", "hover Steve fell 10 90",
                "icon minecraft:icon/draft_report 510 219 15 15"), client.frame(10, 90).drawn);
        // An unreadable color falls back to white, and without the score line, entries 3 and 4 are
        // the title and then the message.
        PDSConfig.titleColor = "xyz";
        PDSConfig.customTitle = "Wasted";
        PDSConfig.showScore = false;
        assertEquals("[text Wasted 213 30 ffffff x2.0, text Steve fell 427 85 ffffff x1.0]", client.frame(10, 0).drawn.subList(3, 5).toString());
    }

    @Test
    void autoRespawnOnlyWhileTheDeathScreenIsOpen() throws InterruptedException {
        PDSConfig.autoRespawn = true;
        die();
        // Re-initialises the open death screen as a resize would. The final count of 1 shows that
        // this second init adds no respawn.
        client.field_1755.method_25423(client, 960, 540);
        class_310 open = client;
        // The new client becomes the static instance, and its death screen is swapped for a plain
        // screen before any frame.
        client = new class_310();
        die();
        client.method_1507(new class_437(null) {});
        Thread.sleep(2500);
        // The count stays 0 through the wait and changes only once frame runs for that client.
        assertEquals(0, open.field_1724.respawns);
        open.frame(0, 0);
        client.frame(0, 0);
        assertEquals(List.of(1, 0), List.of(open.field_1724.respawns, client.field_1724.respawns));
    }

    @Test
    void otherPlayersDyingWithinEffectDistanceGiveKillEffects() {
        PDSConfig.playKillSound = true;
        // The local player stays at the origin, so only the player at 10.5 produces effects.
        // Neither player is added to the world, so the lightning is the only entity.
        for (double x : new double[] {10.5, 21}) {
            class_742 other = new class_742();
            other.method_30634(x, 0, 0);
            other.method_5711((byte) 3);
        }
        assertEquals("[playerdeathsound:custom_kill " + new class_2338(10, 0, 0) + "] [class_1538 at 10.5 0.0 0.0]", effects());
    }
}
