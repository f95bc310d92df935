// Stand-in for the game's container screen.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen extends Screen {
	public final List<Slot> slots;
	
	public AbstractContainerScreen(List<Slot> slots) {
		this.slots = slots;
	}
	
	// Drawing the slot's item is not stood in for.
	public void extractSlot(GuiGraphicsExtractor graphics, Slot slot, int mouseX, int mouseY) {}
}
