// Stand-in for Cloth Config's entry builder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
	public ConfigEntry<Component> startTextDescription(Component text) {
		return new ConfigEntry<>(text, null, null);
	}
	
	public <T extends Enum<T>> ConfigEntry<T> startEnumSelector(Component name, Class<T> type, T value) {
		return new ConfigEntry<>(name, value, type.getEnumConstants());
	}
	
	/**
	 * In this stub, an int field keeps min and max at 0 until they are set, so any other number is
	 * an error; Cloth Config's int fields are unbounded until then.
	 */
	public ConfigEntry<Integer> startIntField(Component name, int value) {
		return new ConfigEntry<>(name, value, null);
	}
}
