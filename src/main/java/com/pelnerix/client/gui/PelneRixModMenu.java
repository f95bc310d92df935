/*
 * Gives Mod Menu a Cloth Config screen for editing the loaded config. It builds an appearance
 * category with a note, a colour selector and a starting-frame selector, and a delays category
 * with one integer field per frame. Each entry opens on the current config value and writes edits
 * back through its save consumer. The saving runnable then stores the whole config to disk.
 */
package com.pelnerix.client.gui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.pelnerix.client.config.ConfigManager;
import com.pelnerix.client.config.FlashColor;
import com.pelnerix.client.config.StartingFrame;
import com.pelnerix.client.config.PelneRixConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class PelneRixModMenu implements ModMenuApi {
	
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// A new screen is built on each request, so its entries show the config as it is at that
		// moment.
		return this::createConfigScreen;
	}
	
	private Screen createConfigScreen(Screen parent) {
		ConfigBuilder builder = ConfigBuilder.create()
				.setParentScreen(parent)
				.setTitle(Component.literal("PelneRix"));
		
		ConfigCategory appearance = builder.getOrCreateCategory(
				Component.literal("Flash Appearance")
		);
		
		ConfigCategory delays = builder.getOrCreateCategory(
				Component.literal("Flash Delays")
		);
		
		ConfigEntryBuilder entryBuilder = builder.entryBuilder();
		
		appearance.addEntry(entryBuilder
				.startTextDescription(
						Component.literal("Change the color of the flash here and the delay between the frames in the Flash Delays section.")
				)
				.build()
		);
		
		appearance.addEntry(entryBuilder
				.startEnumSelector(
						Component.literal("Flash Color"),
						FlashColor.class,
						ConfigManager.getConfig().flashColor
				)
				.setDefaultValue(FlashColor.CYAN)
				.setEnumNameProvider(color ->
						Component.literal(((FlashColor) color).getDisplayName())
				)
				.setSaveConsumer(color ->
						ConfigManager.getConfig().flashColor = color
				)
				.build()
		);
		
		appearance.addEntry(entryBuilder
				.startEnumSelector(
						Component.literal("Starting Frame"),
						StartingFrame.class,
						ConfigManager.getConfig().startingFrame
				)
				.setDefaultValue(StartingFrame.FRAME_2)
				.setEnumNameProvider(value ->
						Component.literal(((StartingFrame) value).getDisplayName())
				)
				.setSaveConsumer(value ->
						ConfigManager.getConfig().startingFrame = value
				)
				.build()
		);
		
		for (int i = 0; i < PelneRixConfig.DELAY_COUNT; i++) {
			// A per-iteration copy, because the lambda below cannot capture the changing loop
			// variable.
			int delayIndex = i;
			
			delays.addEntry(entryBuilder
					.startIntField(
							Component.literal("Delay " + (i + 1)),
							ConfigManager.getConfig().delays[i]
					)
					.setDefaultValue(new PelneRixConfig().delays[i])
					.setMin(0)
					.setMax(5000)
					.setSaveConsumer(value ->
							ConfigManager.getConfig().delays[delayIndex] = value
					)
					.build()
			);
		}
		
		builder.setSavingRunnable(ConfigManager::save);
		
		return builder.build();
	}
}
