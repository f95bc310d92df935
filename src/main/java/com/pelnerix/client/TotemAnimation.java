/*
 * Steps through five flash textures on wall-clock time, keeping the frame and timestamp as static
 * state shared by every caller. reset jumps to the configured starting frame, update advances by
 * one and wraps to 0 once the current frame's delay has passed, and getFrame returns the current
 * texture.
 */
package com.pelnerix.client;

import com.pelnerix.client.config.ConfigManager;

import net.minecraft.resources.Identifier;

public final class TotemAnimation {
	private static final int FRAME_COUNT = 5;
	
	private static final Identifier[] FRAMES = new Identifier[FRAME_COUNT];
	
	private static int currentFrame = 1;
	private static long lastFrameChange = System.currentTimeMillis();
	
	static {
		for (int i = 0; i < FRAME_COUNT; i++) {
			FRAMES[i] = Identifier.fromNamespaceAndPath(
					"pelnerix",
					"textures/gui/totem_flash_" + i + ".png"
			);
		}
	}
	
	private TotemAnimation() {}
	
	private static int getStartingFrame() {
		// Config frames are 1-based, so FRAME_2 gives index 1.
		return ConfigManager.getConfig().startingFrame.getValue() - 1;
	}
	
	private static long getDelay() {
		return ConfigManager.getConfig().delays[currentFrame];
	}
	
	public static void reset() {
		currentFrame = getStartingFrame();
		lastFrameChange = System.currentTimeMillis();
	}
	
	public static void update() {
		long now = System.currentTimeMillis();
		
		// Advances at most one frame per call, even if several delays have passed since the last
		// change.
		if (now - lastFrameChange >= getDelay()) {
			currentFrame++;
			
			if (currentFrame >= FRAME_COUNT) {
				currentFrame = 0;
			}
			
			lastFrameChange = now;
		}
	}
	
	public static Identifier getFrame() {
		return FRAMES[currentFrame];
	}
}
