/*
 * The constructor runs three steps in a fixed order: views are found by id, then sized through
 * ViewBuilder, then coloured from the shared AppLookAndFeel. Sizing and styling read the fields
 * the lookup fills. The layout matches dialog 1 except for a scrolling description, and the found
 * views stay public for the code that fills and shows the dialog.
 */
package com.app.wearwatchface.resources;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.model.AppLookAndFeel;
import com.gc.module.uibuilder.UIBuilder;
import com.gc.module.uibuilder.ViewBuilder;

/**
 * Binds default dialog 2 (heading, description, up to three buttons) of the activity that
 * already shows it (activity_home), then sizes and colours it once. AlertDialogManager fills
 * it, shows it and sets its listeners.
 */
public class DialogResources_AppDialog2 {
	/**
	 * The activity whose content view holds the dialog; lookups, the UIBuilder and the
	 * look-and-feel instance all come from it.
	 */
	Activity context;

	/**
	 * Root of the included dialog layout; it is looked up but neither sized nor styled here.
	 */
	public View full_container_dialog_default_2_include;
	public View container_dialog_default_2;
	public View container_dialog_default_2_header;
	public TextView txt_dialog_default_2_header;
	public TextView txt_dialog_default_2_desc;
	/**
	 * Containers and labels pair by number: container_dialog_default_2_1 holds
	 * txt_dialog_default_2_1, and so on up to 3.
	 */
	public View container_dialog_default_2_1;
	public View container_dialog_default_2_2;
	public View container_dialog_default_2_3;
	public TextView txt_dialog_default_2_1;
	public TextView txt_dialog_default_2_2;
	public TextView txt_dialog_default_2_3;

	public DialogResources_AppDialog2(Activity context) {
		this.context = context;
		initResources();
		renderViewBuilder();
		setLookAndFeel();
	}

	/**
	 * Activity.findViewById gives null for an id missing from the current content view, and later
	 * steps use these fields unchecked, so every id must be in the layout before construction.
	 */
	private void initResources() {
		full_container_dialog_default_2_include = context.findViewById(R.id.full_container_dialog_default_2_include);
		container_dialog_default_2 = context.findViewById(R.id.container_dialog_default_2);
		container_dialog_default_2_header = context.findViewById(R.id.container_dialog_default_2_header);
		txt_dialog_default_2_header = (TextView) context.findViewById(R.id.txt_dialog_default_2_header);
		txt_dialog_default_2_desc = (TextView) context.findViewById(R.id.txt_dialog_default_2_desc);
		container_dialog_default_2_1 = context.findViewById(R.id.container_dialog_default_2_1);
		container_dialog_default_2_2 = context.findViewById(R.id.container_dialog_default_2_2);
		container_dialog_default_2_3 = context.findViewById(R.id.container_dialog_default_2_3);
		txt_dialog_default_2_1 = (TextView) context.findViewById(R.id.txt_dialog_default_2_1);
		txt_dialog_default_2_2 = (TextView) context.findViewById(R.id.txt_dialog_default_2_2);
		txt_dialog_default_2_3 = (TextView) context.findViewById(R.id.txt_dialog_default_2_3);
	}

	/**
	 * Same sizes as dialog 1: width 1200, header 180, heading text 70, description text 55. In
	 * addition, the description's scroll view is looked up inline and given height 1300. It is not
	 * kept as a field, so other code cannot reach it through this class.
	 */
	private void renderViewBuilder() {
		UIBuilder ui = UIHandler.getUIBuilderInstance(context);
		new ViewBuilder(container_dialog_default_2, ui).width(1200);
		new ViewBuilder(container_dialog_default_2_header, ui).height(180);
		new ViewBuilder(txt_dialog_default_2_header, ui).textSize(70);
		ViewBuilder txt_dialog_default_2_desc_builder = new ViewBuilder(txt_dialog_default_2_desc, ui);
		txt_dialog_default_2_desc_builder.margin(60, 60, 60, 60);
		txt_dialog_default_2_desc_builder.textSize(55);
		// The description scrolls: the instruction text is long.
		new ViewBuilder(context.findViewById(R.id.scroll_dialog_default_2), ui).height(1300);
		// Each of the three buttons gets height 150 and the same margins, used or not.
		for (View button : new View[] { container_dialog_default_2_1, container_dialog_default_2_2, container_dialog_default_2_3 }) {
			ViewBuilder button_builder = new ViewBuilder(button, ui);
			button_builder.height(150);
			button_builder.margin(20, 0, 20, 40);
		}
		for (TextView button_text : new TextView[] { txt_dialog_default_2_1, txt_dialog_default_2_2, txt_dialog_default_2_3 }) {
			new ViewBuilder(button_text, ui).textSize(55);
		}
	}

	/**
	 * A null popup or heading background in the look and feel leaves that part with its layout
	 * background.
	 */
	private void setLookAndFeel() {
		AppLookAndFeel lf = AppLookAndFeelHandler.getAppLookAndFeelInstance(context);
		if (lf.popup_background != null) {
			AppUIDrawableHandler.addPopupBackground(context, container_dialog_default_2, lf.popup_background);
		}
		if (lf.heading_background != null) {
			AppUIDrawableHandler.addHeadingBackground(context, container_dialog_default_2_header, lf.heading_background);
		}
		// Text styles for heading and description are applied unconditionally; only backgrounds
		// and buttons are guarded.
		AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_default_2_header, lf.txt_info_heading);
		AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_default_2_desc, lf.txt_info_description_dark);
		// Without btn_default neither the button backgrounds nor their label styles change. Each
		// button asks getDefaultButtonSelector for its own background.
		if (lf.btn_default != null) {
			container_dialog_default_2_1.setBackground(AppUIDrawableHandler.getDefaultButtonSelector(context));
			container_dialog_default_2_2.setBackground(AppUIDrawableHandler.getDefaultButtonSelector(context));
			container_dialog_default_2_3.setBackground(AppUIDrawableHandler.getDefaultButtonSelector(context));
			AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_default_2_1, lf.btn_default.button_text_info);
			AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_default_2_2, lf.btn_default.button_text_info);
			AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_default_2_3, lf.btn_default.button_text_info);
		}
	}
}
