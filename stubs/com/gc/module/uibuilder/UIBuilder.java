/*
 * Stand-in for the maker's layout library (com.gc.module.uibuilder), which no registry serves.
 * The UI-builder of one screen or canvas: a design space of the given size laid onto the real one.
 */
package com.gc.module.uibuilder;

public class UIBuilder {

	public final UIMappingInfo _uiUiMappingInfo;

	public UIBuilder(float design_width, float design_height, float real_width, float real_height) {
		_uiUiMappingInfo = new UIMappingInfo(design_width, design_height, real_width, real_height);
	}
}
