// Stand-in for the game's inventory slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
	public final int x;
	public final int y;
	private final ItemStack item;
	
	/**
	 * This stub holds a fixed stack, unlike the game's slot, which reads its item from a container
	 * by index.
	 */
	public Slot(ItemStack item, int x, int y) {
		this.item = item;
		this.x = x;
		this.y = y;
	}
	
	public ItemStack getItem() {
		return item;
	}
}
