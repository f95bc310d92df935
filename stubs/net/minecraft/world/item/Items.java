// Stand-in for the game's items.
package net.minecraft.world.item;

public final class Items {
	public static final Item TOTEM_OF_UNDYING = new Item();
	public static final Item APPLE = new Item();
}
