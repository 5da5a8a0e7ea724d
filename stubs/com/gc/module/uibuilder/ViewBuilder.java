/*
 * Stand-in for the maker's layout library (com.gc.module.uibuilder), which no registry serves.
 * Sizes, margins, gravity, weight and text size of one view, given in the design units of a
 * UIBuilder and set in pixels through the view's LayoutParams. A null view is accepted and left alone.
 */
package com.gc.module.uibuilder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewBuilder {

	private final View view;
	private final UIMappingInfo mapping;

	public ViewBuilder(View view, UIBuilder ui_builder) {
		this.view = view;
		this.mapping = ui_builder._uiUiMappingInfo;
	}

	private ViewGroup.MarginLayoutParams params() {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params instanceof ViewGroup.MarginLayoutParams) {
			return (ViewGroup.MarginLayoutParams) params;
		}
		ViewGroup.MarginLayoutParams margin_params = params == null
				? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				: new ViewGroup.MarginLayoutParams(params);
		view.setLayoutParams(margin_params);
		return margin_params;
	}

	private void apply(ViewGroup.LayoutParams params) {
		view.setLayoutParams(params);
	}

	private int px(int design_units) {
		return Math.round(mapping.getPX(design_units));
	}

	private int py(int design_units) {
		return Math.round(mapping.getPY(design_units));
	}

	public void width(int design_units) {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.width = px(design_units);
		apply(params);
	}

	public void height(int design_units) {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.height = py(design_units);
		apply(params);
	}

	/** Height scaled like a width, which keeps the aspect ratio. */
	public void heightAsWidth(int design_units) {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.height = px(design_units);
		apply(params);
	}

	/** A square: width and height both scaled like a width. */
	public void dimention(int design_units) {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.width = px(design_units);
		params.height = px(design_units);
		apply(params);
	}

	public void width_fill_parent() {
		width_match_parent();
	}

	public void width_match_parent() {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		apply(params);
	}

	public void width_wrap_content() {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		apply(params);
	}

	public void height_wrap_content() {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		apply(params);
	}

	public void margin(int left, int top, int right, int bottom) {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.setMargins(px(left), py(top), px(right), py(bottom));
		apply(params);
	}

	public void marginLeft(int design_units) {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.leftMargin = px(design_units);
		apply(params);
	}

	public void marginRight(int design_units) {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.rightMargin = px(design_units);
		apply(params);
	}

	public void marginTop(int design_units) {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.topMargin = py(design_units);
		apply(params);
	}

	public void marginBottom(int design_units) {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		params.bottomMargin = py(design_units);
		apply(params);
	}

	/** The weight of a child of a LinearLayout. */
	public void weight(float weight) {
		if (view == null) return;
		ViewGroup.MarginLayoutParams params = params();
		if (params instanceof LinearLayout.LayoutParams) {
			((LinearLayout.LayoutParams) params).weight = weight;
		} else if (params.getClass() == ViewGroup.MarginLayoutParams.class) {
			LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams(params);
			linear_params.weight = weight;
			params = linear_params;
		}
		apply(params);
	}

	/** The gravity of the view inside a FrameLayout or LinearLayout parent: the flags are or-ed. */
	public void setLayoutGravity(int[] gravities) {
		if (view == null) return;
		int gravity = 0;
		for (int flag : gravities) {
			gravity |= flag;
		}
		ViewGroup.MarginLayoutParams params = params();
		if (params instanceof LinearLayout.LayoutParams) {
			((LinearLayout.LayoutParams) params).gravity = gravity;
		} else if (params instanceof FrameLayout.LayoutParams) {
			((FrameLayout.LayoutParams) params).gravity = gravity;
		} else if (params.getClass() == ViewGroup.MarginLayoutParams.class) {
			FrameLayout.LayoutParams frame_params = new FrameLayout.LayoutParams(params);
			frame_params.gravity = gravity;
			params = frame_params;
		}
		apply(params);
	}

	/** Text size of a TextView (buttons included), in design units. */
	public void textSize(float design_units) {
		if (view instanceof TextView) {
			((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, design_units * mapping.getPX(1));
		}
	}
}
