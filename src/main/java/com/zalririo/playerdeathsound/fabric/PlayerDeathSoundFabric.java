/*
 * Passes Fabric's client entrypoint call straight to PlayerDeathSound.init, the mod's shared
 * startup.
 */
package com.zalririo.playerdeathsound.fabric;

import com.zalririo.playerdeathsound.PlayerDeathSound;

import net.fabricmc.api.ClientModInitializer;

public final class PlayerDeathSoundFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PlayerDeathSound.init();
    }
}
