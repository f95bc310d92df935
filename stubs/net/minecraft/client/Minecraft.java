// Stand-in for the game's client: the screen shown, and Fabric API's hook that fires AFTER_INIT.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	
	public Gui gui = new Gui(null);
	
	public static Minecraft getInstance() {
		return INSTANCE;
	}
	
	public void setScreen(Screen screen) {
		gui = new Gui(screen);
		ScreenEvents.AFTER_INIT.listeners.forEach(listener -> listener.afterInit(this, screen, 427, 240));
	}
}
