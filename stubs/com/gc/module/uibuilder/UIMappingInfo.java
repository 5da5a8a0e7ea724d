/*
 * Stand-in for the maker's layout library (com.gc.module.uibuilder), which no registry serves.
 * Maps design units onto the pixels of the screen or canvas a UIBuilder was made for.
 */
package com.gc.module.uibuilder;

public class UIMappingInfo {

	private final float factor_x;
	private final float factor_y;

	public UIMappingInfo(float design_width, float design_height, float real_width, float real_height) {
		factor_x = real_width / design_width;
		factor_y = real_height / design_height;
	}

	public float getPX(int design_units) {
		return design_units * factor_x;
	}

	public float getPY(int design_units) {
		return design_units * factor_y;
	}
}
