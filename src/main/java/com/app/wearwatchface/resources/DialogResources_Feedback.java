/*
 * The constructor wires the feedback dialog in three fixed steps. initResources looks up the views
 * by id in the activity, renderViewBuilder sizes them through ViewBuilder and the UIBuilder from
 * UIHandler, and setLookAndFeel applies the AppLookAndFeel backgrounds, fonts and colours. The
 * public fields are then read by the code that shows the dialog and handles its buttons.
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
 * Binds the feedback dialog of the activity that already shows it (activity_home), then sizes
 * and colours it once. AlertDialogManager shows it and sets its listeners.
 */
public class DialogResources_Feedback {
	/**
	 * Activity whose content holds the dialog's views; every lookup and handler call goes through
	 * it.
	 */
	Activity context;

	public View full_container_dialog_feedback_include;
	public View container_dialog_feedback;
	public View container_dialog_feedback_header;
	public TextView txt_dialog_feedback_header;
	public TextView txt_dialog_feedback_desc;
	public TextView container_dialog_feedback_givefivestar;
	public TextView container_dialog_feedback_notnow;
	public TextView container_dialog_feedback_never;

	/**
	 * The order matters: both later steps use the fields that initResources sets, and would hit
	 * null views if they ran first.
	 */
	public DialogResources_Feedback(Activity context) {
		this.context = context;
		initResources();
		renderViewBuilder();
		setLookAndFeel();
	}

	/**
	 * Each findViewById returns null when the id is not in the activity's current layout. The
	 * TextView casts throw ClassCastException if the layout has another view type under that id.
	 */
	private void initResources() {
		full_container_dialog_feedback_include = context.findViewById(R.id.full_container_dialog_feedback_include);
		container_dialog_feedback = context.findViewById(R.id.container_dialog_feedback);
		container_dialog_feedback_header = context.findViewById(R.id.container_dialog_feedback_header);
		txt_dialog_feedback_header = (TextView) context.findViewById(R.id.txt_dialog_feedback_header);
		txt_dialog_feedback_desc = (TextView) context.findViewById(R.id.txt_dialog_feedback_desc);
		container_dialog_feedback_givefivestar = (TextView) context.findViewById(R.id.container_dialog_feedback_givefivestar);
		container_dialog_feedback_notnow = (TextView) context.findViewById(R.id.container_dialog_feedback_notnow);
		container_dialog_feedback_never = (TextView) context.findViewById(R.id.container_dialog_feedback_never);
	}

	private void renderViewBuilder() {
		UIBuilder ui = UIHandler.getUIBuilderInstance(context);
		// Sizes are numbers in the shared UIBuilder's units; the ad dialog uses the same 1200
		// width, 180 header height and 70 heading text size.
		new ViewBuilder(container_dialog_feedback, ui).width(1200);
		new ViewBuilder(container_dialog_feedback_header, ui).height(180);
		new ViewBuilder(txt_dialog_feedback_header, ui).textSize(70);
		ViewBuilder txt_dialog_feedback_desc_builder = new ViewBuilder(txt_dialog_feedback_desc, ui);
		txt_dialog_feedback_desc_builder.margin(60, 60, 60, 60);
		txt_dialog_feedback_desc_builder.textSize(55);
		// All three buttons get the same height of 150, side margins of 60, a bottom margin of 40
		// and a text size of 55, so they look alike.
		for (TextView button : new TextView[] { container_dialog_feedback_givefivestar, container_dialog_feedback_notnow, container_dialog_feedback_never }) {
			ViewBuilder button_builder = new ViewBuilder(button, ui);
			button_builder.height(150);
			button_builder.margin(60, 0, 60, 40);
			button_builder.textSize(55);
		}
	}

	private void setLookAndFeel() {
		AppLookAndFeel lf = AppLookAndFeelHandler.getAppLookAndFeelInstance(context);
		// Popup and heading backgrounds are optional in the look-and-feel; when one is unset, the
		// view keeps the layout's own background.
		if (lf.popup_background != null) {
			AppUIDrawableHandler.addPopupBackground(context, container_dialog_feedback, lf.popup_background);
		}
		if (lf.heading_background != null) {
			AppUIDrawableHandler.addHeadingBackground(context, container_dialog_feedback_header, lf.heading_background);
		}
		AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_feedback_header, lf.txt_info_heading);
		AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_feedback_desc, lf.txt_info_description_dark);
		// Without a default-button style, the three buttons keep the layout's background and text
		// appearance.
		if (lf.btn_default != null) {
			for (TextView button : new TextView[] { container_dialog_feedback_givefivestar, container_dialog_feedback_notnow, container_dialog_feedback_never }) {
				button.setBackground(AppUIDrawableHandler.getDefaultButtonSelector(context));
				AppLookAndFeelHandler.setTextLookAndFeel(button, lf.btn_default.button_text_info);
			}
		}
	}
}
