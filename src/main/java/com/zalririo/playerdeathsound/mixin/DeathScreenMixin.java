package com.zalririo.playerdeathsound.mixin;

import com.zalririo.playerdeathsound.PlayerDeathSound;
import com.zalririo.playerdeathsound.config.PDSConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_418;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_9848;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the death screen's rendering entirely and adds the death effects and optional
 * auto-respawn.
 */
@Mixin(class_418.class)
public abstract class DeathScreenMixin extends class_437 {
    @Shadow @Nullable private class_4185 field_41684;

    protected DeathScreenMixin(class_2561 title) {
        super(title);
    }

    @Shadow @Nullable protected abstract class_2583 method_2164(int mouseX);

    @Unique
    private static final ScheduledExecutorService playerdeathsound$executor = Executors.newSingleThreadScheduledExecutor();

    @Shadow @Final private class_2561 field_2450;

    @Shadow @Final private static class_2960 field_45407;

    @Shadow private class_2561 field_26537;

    @Unique private boolean playerdeathsound$started;

    /**
     * Initializes the death screen and plays the death sound. Also handles auto-respawn.
     * @param ci Callback information.
     */
    @Inject(method = "init", at = @At("HEAD"))
    private void init(CallbackInfo ci) {
        if (playerdeathsound$started) return;
        playerdeathsound$started = true;
        if (field_22787 != null) PlayerDeathSound.onDeath(field_22787, field_22787.field_1724, field_22787.field_1687);
        // The conditions are checked when the task runs, 2100 ms later. The screen may have closed
        // or the player may be gone by then, and in that case nothing happens.
        if (PDSConfig.autoRespawn) playerdeathsound$executor.schedule(() -> field_22787.execute(() -> {
            if (field_22787 != null && field_22787.field_1724 != null && field_22787.field_1755 instanceof class_418)
                //noinspection resource
                field_22787.field_1724.method_7331();
        }), 2100, TimeUnit.MILLISECONDS);
    }

    /**
     * Renders the background of the death screen based on the configuration.
     * @param ci Callback information.
     */
    @Inject(method = "renderBackground", at = @At("HEAD"), cancellable = true)
    private void renderBackground(class_332 context, int mouseX, int mouseY, float deltaTicks, CallbackInfo ci) {
        // DEFAULT has no case, so the original background still renders. Every other option
        // cancels it.
        switch (PDSConfig.background) {
            case NONE -> ci.cancel();
            case DIMMED -> {
                context.method_25294(0, 0, context.method_51421(), context.method_51443(), class_9848.method_61330(80, 0));
                ci.cancel();
            }
            case BLURRED -> {
                method_57734();
                ci.cancel();
            }
        }
    }

    /**
     * Checks whether the string contains a hexadecimal digit.
     * @param str The string to check.
     * @return True if the string contains at least one hexadecimal digit, false otherwise.
     */
    @Unique
    private boolean playerdeathsound$isHex(String str) {
        // This finds one hex digit anywhere in the string; it does not check the whole colour
        // format.
        return Pattern.compile("[0-9a-fA-F]").matcher(str).find();
    }

    /**
     * Renders the death screen elements, including the title, death message, and score.
     * If the title is empty, or the color is empty or has no hex digit, the default is used.
     * @param context The draw context.
     * @param mouseX Mouse X position.
     * @param mouseY Mouse Y position.
     * @param deltaTicks Time since last tick.
     * @param ci Callback information.
     */
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void render(class_332 context, int mouseX, int mouseY, float deltaTicks, CallbackInfo ci) {
        //noinspection resource
        super.method_25394(context, mouseX, mouseY, deltaTicks);

        // The title is drawn at double scale, so its x is halved a second time. A width of 854
        // gives 213 scaled, which is 426 on screen, the centre.
        context.method_51448().method_22903();
        context.method_51448().method_22905(2.f, 2.f, 2.f);
        if (PDSConfig.showTitle) {
            context.method_27534(field_22793,
                    PDSConfig.customTitle.isEmpty() ? field_22785 : class_2561.method_30163(PDSConfig.customTitle),
                    field_22789 / 2 / 2,
                    30,
                    (PDSConfig.titleColor.isEmpty() || !playerdeathsound$isHex(PDSConfig.titleColor)) ? 0xFFFFFF : Integer.decode(PDSConfig.titleColor.replace("#", "0x")));
        }
        // Popping the scale here keeps the death message and score at normal size.
        context.method_51448().method_22909();

        if (PDSConfig.showDeathMessage && field_2450 != null)
            context.method_27534(field_22793, field_2450, field_22789 / 2, 85, 0xFFFFFF);

        if (PDSConfig.showScore)
            context.method_27534(field_22793, field_26537, field_22789 / 2, 100, 0xFFFFFF);

        // Hover text is shown only while the mouse is over the death message row, from y 85 up to
        // 85 plus the font height.
        if (PDSConfig.showDeathMessage && field_2450 != null && mouseY > 85 && mouseY < 85 + field_22793.field_2000) {
            class_2583 style = method_2164(mouseX);
            context.method_51441(field_22793, style, mouseX, mouseY);
        }

        // This draws a 15 by 15 icon inside the button's right edge when the condition holds.
        if (field_41684 != null) {
            assert field_22787 != null;
            if (field_22787.method_44377().method_46556())
                context.method_52706(class_1921::method_62277, field_45407, field_41684.method_46426() + field_41684.method_25368() - 17, field_41684.method_46427() + 3, 15, 15);
        }

        // The original render never runs, so everything the screen shows must be drawn above,
        // including the super call that renders widgets.
        ci.cancel();
    }
}
