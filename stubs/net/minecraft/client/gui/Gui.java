// Stand-in for the game's Gui: the screen shown.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public record Gui(Screen screen) {}
