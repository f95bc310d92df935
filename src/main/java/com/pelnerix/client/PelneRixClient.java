/*
 * Loads the config once when the client starts, then restarts the totem flash animation whenever
 * an inventory screen finishes initializing, so the flash begins again from the configured
 * starting frame.
 */
package com.pelnerix.client;

import com.pelnerix.client.config.ConfigManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;

public class PelneRixClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ConfigManager.load();
		
		ScreenEvents.AFTER_INIT.register((Minecraft client, Screen screen, int width, int height) -> {
			if (screen instanceof InventoryScreen) {
				TotemAnimation.reset();
			}
		});
	}
}
