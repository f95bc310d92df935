// Stand-in for Cloth Config's screen builder, which here is also the screen that it builds.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder extends Screen {
	public final Map<Component, ConfigCategory> categories = new LinkedHashMap<>();
	private Runnable savingRunnable = () -> {};
	
	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}
	
	// Closing the screen, which returns to the parent, and showing the title are not stood in for.
	public ConfigBuilder setParentScreen(Screen parent) {
		return this;
	}
	
	public ConfigBuilder setTitle(Component title) {
		return this;
	}
	
	public ConfigCategory getOrCreateCategory(Component title) {
		return categories.computeIfAbsent(title, key -> new ConfigCategory());
	}
	
	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}
	
	public void setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
	}
	
	public Screen build() {
		return this;
	}
	
	public ConfigEntry<?> entry(String name) {
		return entries().stream().filter(entry -> entry.name.text().equals(name)).findFirst().orElseThrow();
	}
	
	// As the Save button, disabled while an entry has an error: save consumers first, then the runnable.
	public boolean save() {
		if (entries().stream().anyMatch(entry -> entry.error != null)) {
			return false;
		}
		
		entries().forEach(ConfigEntry::save);
		savingRunnable.run();
		return true;
	}
	
	private List<ConfigEntry<?>> entries() {
		return categories.values().stream().<ConfigEntry<?>>flatMap(category -> category.entries.stream()).toList();
	}
}
