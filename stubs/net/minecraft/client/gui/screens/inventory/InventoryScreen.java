// Stand-in for the game's player inventory screen.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import net.minecraft.world.inventory.Slot;

public class InventoryScreen extends AbstractContainerScreen {
	public InventoryScreen(List<Slot> slots) {
		super(slots);
	}
}
