package com.zalririo.playerdeathsound.mixin;

import com.zalririo.playerdeathsound.PlayerDeathSound;
import com.zalririo.playerdeathsound.config.PDSConfig;

import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Plays the kill effects when another player dies (status 3) within effectDistance of the local
 * player, whose own death is the death screen's job.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    @Inject(method = "handleStatus", at = @At("HEAD"))
    private void handleStatus(byte status, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (status == 3 && (Object) this instanceof class_742 player && client.field_1724 != null && player != client.field_1724
                && player.method_5739(client.field_1724) <= PDSConfig.effectDistance)
            PlayerDeathSound.onKill(client, player, client.field_1687);
    }
}
