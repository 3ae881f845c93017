// Stand-in for Minecraft's MinecraftClient, with the local player's death, a frame, and an example game.
package net.minecraft;

import java.util.*;

public class class_310 {
    private static class_310 instance;
    public final class_746 field_1724 = new class_746();
    public final class_638 field_1687 = new class_638();
    public class_437 field_1755;
    private final class_1144 soundManager = new class_1144();
    private final class_7574 reportContext = new class_7574();
    class_332 frame;
    private final List<Runnable> tasks = new Vector<>();

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }
    public class_1144 method_1483() { return soundManager; }
    public class_7574 method_44377() { return reportContext; }
    /**
     * Always queues the task for the next frame, while Minecraft's runs it at once on its own
     * thread.
     */
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * A null screen just closes here, while Minecraft's reopens a death screen, or respawns, for a
     * dead player.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 854, 480);
    }

    /** The local player gets the death status, then the death screen opens. */
    public void die(class_2561 message) {
        field_1724.method_5711((byte) 3);
        method_1507(new class_418(message));
    }

    /** Draws the current screen's background, then the screen. */
    public class_332 frame(int mouseX, int mouseY) {
        while (!tasks.isEmpty()) tasks.remove(0).run();
        frame = new class_332();
        field_1755.method_25420(frame, mouseX, mouseY, 0);
        field_1755.method_25394(frame, mouseX, mouseY, 0);
        return frame;
    }

    public static void main(String[] args) throws InterruptedException {
        double[] a = Arrays.stream(args).mapToDouble(Double::parseDouble).toArray();
        class_310 client = new class_310();
        client.reportContext.draft = true;
        client.field_1724.method_30634(a[0], a[1], a[2]);
        client.die(class_2561.method_30163("Player fell from a high place"));
        List<Object> lines = new ArrayList<>(client.frame((int) a[3], (int) a[4]).drawn);
        for (int i = 5; i < a.length; i += 3) {
            class_742 other = new class_742();
            other.method_30634(a[i], a[i + 1], a[i + 2]);
            client.field_1687.method_53875(other);
            other.method_5711((byte) 3);
        }
        Thread.sleep(2500);
        client.frame(0, 0);
        lines.addAll(client.soundManager.played);
        lines.addAll(client.field_1687.entities);
        lines.add("respawn requests: " + client.field_1724.respawns);
        lines.forEach(System.out::println);
        System.exit(0);
    }
}
