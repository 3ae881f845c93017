// Stand-in for Minecraft's DeathScreen.
package net.minecraft;

public class class_418 extends class_437 {
    private static final class_2960 field_45407 = class_2960.method_60655("minecraft", "icon/draft_report");
    private final class_2561 field_2450;
    private class_2561 field_26537;
    private class_4185 field_41684;

    public class_418(class_2561 message) {
        super(class_2561.method_30163("You Died!"));
        field_2450 = message;
    }

    protected void method_25426() {
        buttons.add(new class_4185(field_22789 / 2 - 100, field_22790 / 4 + 72, 200, "Respawn"));
        buttons.add(field_41684 = new class_4185(field_22789 / 2 - 100, field_22790 / 4 + 96, 200, "Title screen"));
        field_26537 = class_2561.method_30163("Score: 0");
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_25294(0, 0, field_22789, field_22790, 0x60500000);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // Draws only the unscaled title, while Minecraft's also draws the message, score and
        // tooltip.
        context.method_27534(field_22793, field_22785, field_22789 / 2, 30, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    /**
     * Never returns null here, while Minecraft's gives null when the mouse is off the message.
     */
    private class_2583 method_2164(int mouseX) { return new class_2583(field_2450.string()); }
}
