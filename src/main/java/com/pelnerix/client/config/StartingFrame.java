/*
 * Starting-frame choices numbered 1 to 5; TotemAnimation subtracts one to get the texture index.
 */
package com.pelnerix.client.config;

public enum StartingFrame {
	FRAME_1(1),
	FRAME_2(2),
	FRAME_3(3),
	FRAME_4(4),
	FRAME_5(5);
	
	private final int value;
	
	StartingFrame(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	public String getDisplayName() {
		return String.valueOf(value);
	}
}
