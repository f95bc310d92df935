/*
 * Gson-mapped settings whose initializers are the defaults; delays holds one millisecond wait per
 * animation frame.
 */
package com.pelnerix.client.config;

public class PelneRixConfig {
	public static final int DELAY_COUNT = 5;
	
	public int[] delays = {
			1000,
			200,
			150,
			100,
			75
	};
	
	public FlashColor flashColor = FlashColor.CYAN;
	
	public StartingFrame startingFrame = StartingFrame.FRAME_2;
}
