// Stand-in for Cloth Config's category.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

public class ConfigCategory {
	public final List<ConfigEntry<?>> entries = new ArrayList<>();
	
	/**
	 * Returns void here, while Cloth Config's addEntry returns the category for chaining.
	 */
	public void addEntry(ConfigEntry<?> entry) {
		entries.add(entry);
	}
}
