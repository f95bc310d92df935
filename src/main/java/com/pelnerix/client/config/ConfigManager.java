/*
 * Keeps the single in-memory config and stores it as pretty-printed JSON in pelnerix.json under
 * the loader's config directory. load must run before getConfig or save, which both throw until a
 * config exists. Callers then read and change the returned object directly and call save to write
 * it out. A missing, unparsable or incomplete file is replaced by defaults, which are saved at
 * once.
 */
package com.pelnerix.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConfigManager {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ConfigManager.class);
	
	private static final String CONFIG_FILE_NAME = "pelnerix.json";
	
	private static final Gson GSON = new GsonBuilder()
			.setPrettyPrinting()
			.create();
	
	private static final Path CONFIG_PATH = FabricLoader.getInstance()
			.getConfigDir()
			.resolve(CONFIG_FILE_NAME);
	
	private static PelneRixConfig config;
	
	private ConfigManager() {}
	
	public static PelneRixConfig getConfig() {
		if (config == null) {
			throw new IllegalStateException("Config has not been loaded yet. Call ConfigManager.load() first.");
		}
		
		return config;
	}
	
	public static void load() {
		if (!Files.exists(CONFIG_PATH)) {
			config = createDefaultConfig();
			save();
			LOGGER.info("Created default PelneRix config.");
			return;
		}
		
		try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
			// Gson fills a fresh PelneRixConfig, so keys absent from the file keep their field
			// defaults.
			config = GSON.fromJson(reader, PelneRixConfig.class);
			
			// An empty file or an unknown name reads as null, and each frame needs its delay.
			if (config == null || config.flashColor == null || config.startingFrame == null
					|| config.delays.length < PelneRixConfig.DELAY_COUNT) {
				throw new IllegalStateException("Malformed PelneRix config.");
			}
			
			LOGGER.info("Loaded PelneRix config.");
		} catch (Exception e) {
			LOGGER.error("Failed to load PelneRix config. Restoring defaults.", e);
			config = createDefaultConfig();
			save();
			LOGGER.info("Restored default PelneRix config.");
		}
	}
	
	public static void save() {
		if (config == null) {
			throw new IllegalStateException("Cannot save config before it has been loaded.");
		}
		
		try {
			Files.createDirectories(CONFIG_PATH.getParent());
			
			try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
				GSON.toJson(config, writer);
			}
		} catch (Exception e) {
			// Write errors are only logged; the in-memory config stays as it is.
			LOGGER.error("Failed to save PelneRix config.", e);
		}
	}
	
	/**
	 * Discards every in-memory change and overwrites the file with defaults.
	 */
	public static void reset() {
		config = createDefaultConfig();
		save();
		LOGGER.info("Reset PelneRix config to defaults.");
	}
	
	private static PelneRixConfig createDefaultConfig() {
		return new PelneRixConfig();
	}
}
