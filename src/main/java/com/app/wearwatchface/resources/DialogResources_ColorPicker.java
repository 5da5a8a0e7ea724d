/*
 * The constructor finds the views by id, sizes them through ViewBuilder, then colours them from
 * the shared AppLookAndFeel, in that order, since sizing and styling read the fields the lookup
 * fills. Besides the heading it holds the ColorPicker wheel, four holocolorpicker bars and two
 * buttons. The views stay public so other code can wire the bars to the wheel and read the chosen
 * colour.
 */
package com.app.wearwatchface.resources;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.colorpicker.ColorPicker;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.model.AppLookAndFeel;
import com.gc.module.uibuilder.UIBuilder;
import com.gc.module.uibuilder.ViewBuilder;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

/**
 * Binds the colour picker dialog of the activity that already shows it (activity_home), then
 * sizes and colours it once. AlertDialogManager joins the bars to the wheel, shows it and sets
 * the listeners of cancel (container_dialog_colorpicker_1) and OK (container_dialog_colorpicker_2).
 */
public class DialogResources_ColorPicker {
	/**
	 * Activity whose content view holds the dialog; source of the lookups, the UIBuilder and the
	 * look and feel.
	 */
	Activity context;

	/**
	 * Root of the included layout; only looked up here.
	 */
	public View full_container_dialog_color_picker_include;
	public View container_dialog_colorpicker;
	public View container_dialog_colorpicker_header;
	public TextView txt_dialog_colorpicker_header;
	/**
	 * The colour wheel; it and the bars are only bound and sized here, not connected.
	 */
	public ColorPicker picker;
	/**
	 * Each bar is cast to its own library class, so each id must name a view of that class in the
	 * layout.
	 */
	public SVBar svBar;
	public OpacityBar opacityBar;
	public SaturationBar saturationBar;
	public ValueBar valueBar;
	/**
	 * These buttons are TextViews themselves, so one view takes both the button size and the text
	 * size.
	 */
	public TextView container_dialog_colorpicker_1;
	public TextView container_dialog_colorpicker_2;

	public DialogResources_ColorPicker(Activity context) {
		this.context = context;
		initResources();
		renderViewBuilder();
		setLookAndFeel();
	}

	/**
	 * A missing id gives null from findViewById, and a view of another type makes its cast throw
	 * ClassCastException.
	 */
	private void initResources() {
		full_container_dialog_color_picker_include = context.findViewById(R.id.full_container_dialog_color_picker_include);
		container_dialog_colorpicker = context.findViewById(R.id.container_dialog_colorpicker);
		container_dialog_colorpicker_header = context.findViewById(R.id.container_dialog_colorpicker_header);
		txt_dialog_colorpicker_header = (TextView) context.findViewById(R.id.txt_dialog_colorpicker_header);
		picker = (ColorPicker) context.findViewById(R.id.picker);
		svBar = (SVBar) context.findViewById(R.id.svBar);
		opacityBar = (OpacityBar) context.findViewById(R.id.opacityBar);
		saturationBar = (SaturationBar) context.findViewById(R.id.saturationBar);
		valueBar = (ValueBar) context.findViewById(R.id.valueBar);
		container_dialog_colorpicker_1 = (TextView) context.findViewById(R.id.container_dialog_colorpicker_1);
		container_dialog_colorpicker_2 = (TextView) context.findViewById(R.id.container_dialog_colorpicker_2);
	}

	/**
	 * The dialog is 1200 wide with a 180 header and heading text 70; the wheel is set with
	 * picker_builder.dimention(900) plus its own margins.
	 */
	private void renderViewBuilder() {
		UIBuilder ui = UIHandler.getUIBuilderInstance(context);
		new ViewBuilder(container_dialog_colorpicker, ui).width(1200);
		new ViewBuilder(container_dialog_colorpicker_header, ui).height(180);
		new ViewBuilder(txt_dialog_colorpicker_header, ui).textSize(70);
		ViewBuilder picker_builder = new ViewBuilder(picker, ui);
		picker_builder.dimention(900);
		picker_builder.margin(0, 40, 0, 20);
		// Every bar gets width 1000, which leaves room inside the 1200 dialog, and the same bottom
		// margin.
		for (View bar : new View[] { svBar, opacityBar, saturationBar, valueBar }) {
			ViewBuilder bar_builder = new ViewBuilder(bar, ui);
			bar_builder.width(1000);
			bar_builder.marginBottom(20);
		}
		// Both buttons take height 150, the same margins and text size 55 from one builder each.
		for (TextView button : new TextView[] { container_dialog_colorpicker_1, container_dialog_colorpicker_2 }) {
			ViewBuilder button_builder = new ViewBuilder(button, ui);
			button_builder.height(150);
			button_builder.margin(20, 20, 20, 40);
			button_builder.textSize(55);
		}
	}

	/**
	 * Popup and heading backgrounds are applied only when the look and feel sets them; the heading
	 * text style always is.
	 */
	private void setLookAndFeel() {
		AppLookAndFeel lf = AppLookAndFeelHandler.getAppLookAndFeelInstance(context);
		if (lf.popup_background != null) {
			AppUIDrawableHandler.addPopupBackground(context, container_dialog_colorpicker, lf.popup_background);
		}
		if (lf.heading_background != null) {
			AppUIDrawableHandler.addHeadingBackground(context, container_dialog_colorpicker_header, lf.heading_background);
		}
		AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_colorpicker_header, lf.txt_info_heading);
		// btn_default gates the button backgrounds and label styles together; each button asks
		// getDefaultButtonSelector for its own background.
		if (lf.btn_default != null) {
			for (TextView button : new TextView[] { container_dialog_colorpicker_1, container_dialog_colorpicker_2 }) {
				button.setBackground(AppUIDrawableHandler.getDefaultButtonSelector(context));
				AppLookAndFeelHandler.setTextLookAndFeel(button, lf.btn_default.button_text_info);
			}
		}
	}
}
