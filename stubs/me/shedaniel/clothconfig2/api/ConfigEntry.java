// Stand-in for Cloth Config's field builders and the entries they build.
package me.shedaniel.clothconfig2.api;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class ConfigEntry<T> {
	public final Component name;
	public String error;
	private T value;
	private final T[] choices;
	private Function<Enum, Component> enumNameProvider;
	private int min;
	private int max;
	private Consumer<T> saveConsumer = value -> {};
	
	ConfigEntry(Component name, T value, T[] choices) {
		this.name = name;
		this.value = value;
		this.choices = choices;
	}
	
	// Serves only the reset button, which is not stood in for.
	public ConfigEntry<T> setDefaultValue(T defaultValue) {
		return this;
	}
	
	public ConfigEntry<T> setMin(int min) {
		this.min = min;
		return this;
	}
	
	public ConfigEntry<T> setMax(int max) {
		this.max = max;
		return this;
	}
	
	public ConfigEntry<T> setEnumNameProvider(Function<Enum, Component> enumNameProvider) {
		this.enumNameProvider = enumNameProvider;
		return this;
	}
	
	public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}
	
	public ConfigEntry<T> build() {
		return this;
	}
	
	// Takes what a user types: a number in an int field, a shown name in an enum selector.
	@SuppressWarnings("unchecked")
	public void type(String text) {
		try {
			value = choices == null
					? (T) Integer.valueOf(text)
					: List.of(choices).stream().filter(choice -> shown(choice).equals(text)).findFirst().orElseThrow();
			error = choices == null && ((Integer) value < min || (Integer) value > max) ? "not in " + min + " to " + max : null;
		} catch (RuntimeException e) {
			error = "not a " + (choices == null ? "number" : "choice");
		}
	}
	
	void save() {
		saveConsumer.accept(value);
	}
	
	private String shown(T value) {
		return choices == null ? String.valueOf(value) : enumNameProvider.apply((Enum) value).text();
	}
	
	@Override
	public String toString() {
		return name.text() + (value == null ? "" : " = " + shown(value)) + (error == null ? "" : ": " + error);
	}
}
