/*
 * The constructor sets up the ad dialog in a fixed order: initResources binds the views by id,
 * initClickListner routes three of them to the activity, renderViewBuilder sizes them, and
 * setLookAndFeel styles them. Unlike the feedback dialog, its two buttons take separate styles.
 * The close button follows btn_default and the install button follows btn_moredesign_install.
 */
package com.app.wearwatchface.resources;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.model.AppLookAndFeel;
import com.gc.module.uibuilder.UIBuilder;
import com.gc.module.uibuilder.ViewBuilder;

/**
 * Binds the ad dialog of the activity that already shows it (activity_home), then sizes and
 * colours it once. The activity, which must be a View.OnClickListener, gets the clicks of the
 * ad image, the close button (container_dialog_innovative_ad_1) and the install button
 * (container_dialog_innovative_ad_2, whose tag HomeActivity sets to the ad's package).
 */
public class DialogResources_InnovativeAd {
	/**
	 * Activity holding the dialog's views; it is also used as their click listener.
	 */
	Activity context;

	public View full_container_dialog_innovative_ad_include;
	public View container_dialog_innovative_ad;
	public View container_dialog_innovative_ad_header;
	public TextView txt_dialog_innovative_ad_header;
	public ImageView img_dialog_innovative_ad;
	public TextView container_dialog_innovative_ad_1;
	public TextView container_dialog_innovative_ad_2;

	/**
	 * initResources must run first, because every later step dereferences the fields it fills.
	 */
	public DialogResources_InnovativeAd(Activity context) {
		this.context = context;
		initResources();
		initClickListner();
		renderViewBuilder();
		setLookAndFeel();
	}

	private void initResources() {
		full_container_dialog_innovative_ad_include = context.findViewById(R.id.full_container_dialog_innovative_ad_include);
		container_dialog_innovative_ad = context.findViewById(R.id.container_dialog_innovative_ad);
		container_dialog_innovative_ad_header = context.findViewById(R.id.container_dialog_innovative_ad_header);
		txt_dialog_innovative_ad_header = (TextView) context.findViewById(R.id.txt_dialog_innovative_ad_header);
		img_dialog_innovative_ad = (ImageView) context.findViewById(R.id.img_dialog_innovative_ad);
		container_dialog_innovative_ad_1 = (TextView) context.findViewById(R.id.container_dialog_innovative_ad_1);
		container_dialog_innovative_ad_2 = (TextView) context.findViewById(R.id.container_dialog_innovative_ad_2);
	}

	/**
	 * The cast throws ClassCastException if the activity does not implement View.OnClickListener;
	 * the header and its text get no listener.
	 */
	private void initClickListner() {
		img_dialog_innovative_ad.setOnClickListener((View.OnClickListener) context);
		container_dialog_innovative_ad_1.setOnClickListener((View.OnClickListener) context);
		container_dialog_innovative_ad_2.setOnClickListener((View.OnClickListener) context);
	}

	private void renderViewBuilder() {
		UIBuilder ui = UIHandler.getUIBuilderInstance(context);
		new ViewBuilder(container_dialog_innovative_ad, ui).width(1200);
		new ViewBuilder(container_dialog_innovative_ad_header, ui).height(180);
		new ViewBuilder(txt_dialog_innovative_ad_header, ui).textSize(70);
		// The image is sized through dimention with the single value 1000, and gets a margin of 60
		// above and below.
		ViewBuilder img_dialog_innovative_ad_builder = new ViewBuilder(img_dialog_innovative_ad, ui);
		img_dialog_innovative_ad_builder.dimention(1000);
		img_dialog_innovative_ad_builder.margin(0, 60, 0, 60);
		// Both buttons share a height of 150, side margins of 20 and a bottom margin of 40; the
		// side margins are narrower than the feedback dialog's 60.
		for (TextView button : new TextView[] { container_dialog_innovative_ad_1, container_dialog_innovative_ad_2 }) {
			ViewBuilder button_builder = new ViewBuilder(button, ui);
			button_builder.height(150);
			button_builder.margin(20, 0, 20, 40);
			button_builder.textSize(55);
		}
	}

	private void setLookAndFeel() {
		AppLookAndFeel lf = AppLookAndFeelHandler.getAppLookAndFeelInstance(context);
		// Each optional part of the look-and-feel is applied only when it is set; an unset part
		// leaves the layout's own appearance.
		if (lf.popup_background != null) {
			AppUIDrawableHandler.addPopupBackground(context, container_dialog_innovative_ad, lf.popup_background);
		}
		if (lf.heading_background != null) {
			AppUIDrawableHandler.addHeadingBackground(context, container_dialog_innovative_ad_header, lf.heading_background);
		}
		// The heading text style is applied in every case, not only when a heading background is
		// set.
		AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_innovative_ad_header, lf.txt_info_heading);
		if (lf.btn_default != null) {
			container_dialog_innovative_ad_1.setBackground(AppUIDrawableHandler.getDefaultButtonSelector(context));
			AppLookAndFeelHandler.setTextLookAndFeel(container_dialog_innovative_ad_1, lf.btn_default.button_text_info);
		}
		// The install button is styled from its own button info, so it can look different from the
		// close button. Either check can pass without the other.
		if (lf.btn_moredesign_install != null) {
			container_dialog_innovative_ad_2.setBackground(AppUIDrawableHandler.getButtonSelectorByButtonInfo(context, lf.btn_moredesign_install));
			AppLookAndFeelHandler.setTextLookAndFeel(container_dialog_innovative_ad_2, lf.btn_moredesign_install.button_text_info);
		}
	}
}
