/*
 * Fixed flash colours, each with a menu label and a 24-bit RGB value that the channel getters
 * split apart.
 */
package com.pelnerix.client.config;

public enum FlashColor {
	RED("Red", 0xFF0000),
	GREEN("Green", 0x00FF00),
	BLUE("Blue", 0x0000FF),
	WHITE("White", 0xFFFFFF),
	YELLOW("Yellow", 0xFFFF00),
	PURPLE("Purple", 0x800080),
	CYAN("Cyan", 0x00FFFF);
	
	private final String displayName;
	private final int rgb;
	
	FlashColor(String displayName, int rgb) {
		this.displayName = displayName;
		this.rgb = rgb;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public int getRgb() {
		return rgb;
	}
	
	public int getRed() {
		// Shift the channel into the low byte and mask: PURPLE 0x800080 gives red 0x80, or 128.
		return (rgb >> 16) & 0xFF;
	}
	
	public int getGreen() {
		return (rgb >> 8) & 0xFF;
	}
	
	public int getBlue() {
		return rgb & 0xFF;
	}
}
