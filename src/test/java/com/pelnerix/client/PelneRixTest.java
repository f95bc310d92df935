/*
 * Tests the mod's client code by starting it the way Fabric Loader would and then driving the
 * game's screens, the config file and the Mod Menu screen. Before each test the config file is
 * deleted and the first "client" entrypoint from fabric.mod.json is run, so each test begins from
 * the defaults. Tests then edit the config object and observe its effects through TotemAnimation's
 * current frame, the strings that Main.extract records for each slot, and the JSON on disk.
 */
package com.pelnerix.client;

import static org.junit.jupiter.api.Assertions.*;

import com.pelnerix.client.config.ConfigManager;
import com.pelnerix.client.config.FlashColor;
import com.pelnerix.client.config.PelneRixConfig;
import com.pelnerix.client.config.StartingFrame;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.main.Main;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PelneRixTest {
	private static final Path FILE = Path.of("config/pelnerix.json");
	
	/**
	 * A totem at 8,84 and an apple at 26,84, so a flash drawn for the apple's slot would show up
	 * as a second entry at 26,84.
	 */
	private final List<Slot> slots = List.of(new Slot(new ItemStack(Items.TOTEM_OF_UNDYING), 8, 84), new Slot(new ItemStack(Items.APPLE), 26, 84));
	private final InventoryScreen inventory = new InventoryScreen(slots);
	/**
	 * A plain container screen, not an InventoryScreen, used to check that only the player
	 * inventory triggers the mod.
	 */
	private final AbstractContainerScreen chest = new AbstractContainerScreen(slots);
	private PelneRixConfig config;
	
	// Each test starts the mod as Fabric does, with no config file.
	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(FILE);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).get(0).onInitializeClient();
		// Taken after initialisation; code that runs load reads ConfigManager.getConfig() again
		// rather than this field.
		config = ConfigManager.getConfig();
	}
	
	@Test
	void startWritesDefaultsAndTheInventoryRestartsTheAnimation() throws Exception {
		assertTrue(Files.readString(FILE).contains("CYAN"));
		config.startingFrame = StartingFrame.FRAME_4;
		Minecraft.getInstance().setScreen(inventory);
		// Opening the inventory reset the animation to FRAME_4, which is totem_flash_3; the chest
		// must not reset it to FRAME_1, so frame 3 is still shown.
		config.startingFrame = StartingFrame.FRAME_1;
		Minecraft.getInstance().setScreen(chest);
		assertFrame(3);
	}
	
	@Test
	void loadKeepsEditsAndReplacesMalformedFiles() throws Exception {
		Files.writeString(FILE, "{\"flashColor\": \"RED\"}");
		ConfigManager.load();
		assertEquals(FlashColor.RED, ConfigManager.getConfig().flashColor);
		// The file named only flashColor, so the missing delays keep their defaults.
		assertEquals(1000, ConfigManager.getConfig().delays[0]);
		// These are a non-object, a blank file, an enum name in the wrong case and a delays array
		// with one entry instead of five; each must make load rewrite the file with defaults.
		for (String malformed : List.of("[]", " ", "{\"flashColor\": \"Red\"}", "{\"delays\": [1]}")) {
			Files.writeString(FILE, malformed);
			ConfigManager.load();
			assertTrue(Files.readString(FILE).contains("CYAN"));
		}
		ConfigManager.getConfig().flashColor = FlashColor.RED;
		// Reset must write the defaults to disk even after an unsaved edit in memory.
		ConfigManager.reset();
		assertTrue(Files.readString(FILE).contains("CYAN"));
	}
	
	@Test
	void animationWrapsToFrameZeroAndHoldsEachFrameForItsDelay() {
		config.startingFrame = StartingFrame.FRAME_5;
		// Trace: reset starts at frame 4, whose delay is 0, so the first update wraps to 0; frame
		// 0's delay is 0, so the next update moves to 1; frame 1 holds for 60000 ms, so the third
		// update stays on 1.
		config.delays = new int[] {0, 60000, 0, 0, 0};
		TotemAnimation.reset();
		TotemAnimation.update();
		assertFrame(0);
		TotemAnimation.update();
		TotemAnimation.update();
		assertFrame(1);
	}
	
	@Test
	void flashIsDrawnOverTotemsInTheInventoryOnly() throws Exception {
		config.flashColor = FlashColor.PURPLE;
		Minecraft.getInstance().setScreen(inventory);
		assertEquals(List.of("pelnerix:textures/gui/totem_flash_1.png 16x16 at 8,84 colour FF800080"), Main.extract(inventory));
		Minecraft.getInstance().setScreen(chest);
		// The chest also holds a totem, but nothing is drawn over it.
		assertEquals(List.of(), Main.extract(chest));
	}
	
	@Test
	void configScreenSavesOnlyWhenEveryEntryIsValid() throws Exception {
		ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
		ConfigBuilder screen = (ConfigBuilder) modMenu.getModConfigScreenFactory().create(inventory);
		assertEquals("Flash Color = Cyan", screen.entry("Flash Color").toString());
		screen.entry("Flash Color").type("Red");
		screen.entry("Starting Frame").type("4");
		screen.entry("Delay 2").type("5001");
		// One field out of range blocks the whole save, so the valid Red and 4 are not stored
		// either.
		assertFalse(screen.save());
		screen.entry("Delay 2").type("50");
		assertTrue(screen.save());
		// "Delay 2" is stored in delays[1].
		assertEquals(50, config.delays[1]);
		assertEquals(StartingFrame.FRAME_4, config.startingFrame);
		assertTrue(Files.readString(FILE).contains("RED"));
	}
	
	private static void assertFrame(int frame) {
		// The path carries no namespace, unlike the full identifier that Main.extract prints.
		assertEquals("textures/gui/totem_flash_" + frame + ".png", TotemAnimation.getFrame().path());
	}
}
