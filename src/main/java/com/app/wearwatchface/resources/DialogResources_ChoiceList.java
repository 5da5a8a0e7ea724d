/*
 * The constructor finds the views by id, sizes them through ViewBuilder, then colours them from
 * the shared AppLookAndFeel, in that order, since each later step reads fields the lookup fills.
 * Unlike the default dialogs it has no description and only two buttons. It keeps the ViewBuilder
 * of the scroll view so that the list's size can still be changed after construction.
 */
package com.app.wearwatchface.resources;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.model.AppLookAndFeel;
import com.gc.module.uibuilder.UIBuilder;
import com.gc.module.uibuilder.ViewBuilder;

/**
 * Binds the choice list dialog of the activity that already shows it (activity_home), then sizes
 * and colours it once. AlertDialogManager fills container_choicelist with the choices and sets
 * the list's height through scroll_choicelist_builder.
 */
public class DialogResources_ChoiceList {
	/**
	 * Activity whose content view holds the dialog; it serves the lookups, the UIBuilder and the
	 * look and feel.
	 */
	Activity context;

	/**
	 * Root of the included layout; only looked up, never sized or styled here.
	 */
	public View full_container_dialog_choicelist_include;
	public View container_dialog_choicelist;
	public View container_dialog_choicelist_header;
	public TextView txt_dialog_choicelist_header;
	public ScrollView scroll_choicelist;
	/**
	 * Kept so the list height can be set later, once the number of choices is known; this class
	 * only gives it a top margin.
	 */
	public ViewBuilder scroll_choicelist_builder;
	/**
	 * Empty holder for the choice rows; this class adds none.
	 */
	public LinearLayout container_choicelist;
	/**
	 * Two buttons, each container paired with the label of the same number.
	 */
	public View container_dialog_choicelist_1;
	public View container_dialog_choicelist_2;
	public TextView txt_dialog_choicelist_1;
	public TextView txt_dialog_choicelist_2;

	public DialogResources_ChoiceList(Activity context) {
		this.context = context;
		initResources();
		renderViewBuilder();
		setLookAndFeel();
	}

	/**
	 * The ScrollView and LinearLayout casts throw ClassCastException if the layout uses other view
	 * types for these ids, and a missing id leaves the field null.
	 */
	private void initResources() {
		full_container_dialog_choicelist_include = context.findViewById(R.id.full_container_dialog_choicelist_include);
		container_dialog_choicelist = context.findViewById(R.id.container_dialog_choicelist);
		container_dialog_choicelist_header = context.findViewById(R.id.container_dialog_choicelist_header);
		txt_dialog_choicelist_header = (TextView) context.findViewById(R.id.txt_dialog_choicelist_header);
		scroll_choicelist = (ScrollView) context.findViewById(R.id.scroll_choicelist);
		container_choicelist = (LinearLayout) context.findViewById(R.id.container_choicelist);
		container_dialog_choicelist_1 = context.findViewById(R.id.container_dialog_choicelist_1);
		container_dialog_choicelist_2 = context.findViewById(R.id.container_dialog_choicelist_2);
		txt_dialog_choicelist_1 = (TextView) context.findViewById(R.id.txt_dialog_choicelist_1);
		txt_dialog_choicelist_2 = (TextView) context.findViewById(R.id.txt_dialog_choicelist_2);
	}

	/**
	 * The scroll builder is created before the other sizes and stored in its field, so it stays
	 * usable after the constructor. The dialog is 1200 wide with a 180 header and heading text 70.
	 */
	private void renderViewBuilder() {
		UIBuilder ui = UIHandler.getUIBuilderInstance(context);
		scroll_choicelist_builder = new ViewBuilder(scroll_choicelist, ui);
		scroll_choicelist_builder.marginTop(40);
		new ViewBuilder(container_dialog_choicelist, ui).width(1200);
		new ViewBuilder(container_dialog_choicelist_header, ui).height(180);
		new ViewBuilder(txt_dialog_choicelist_header, ui).textSize(70);
		// Both buttons share height 150 and margins; their second margin value is 40 here, where
		// the default dialogs use 0.
		for (View button : new View[] { container_dialog_choicelist_1, container_dialog_choicelist_2 }) {
			ViewBuilder button_builder = new ViewBuilder(button, ui);
			button_builder.height(150);
			button_builder.margin(20, 40, 20, 40);
		}
		new ViewBuilder(txt_dialog_choicelist_1, ui).textSize(55);
		new ViewBuilder(txt_dialog_choicelist_2, ui).textSize(55);
	}

	/**
	 * Popup and heading backgrounds are set only when the look and feel defines them; otherwise
	 * the layout's own remain.
	 */
	private void setLookAndFeel() {
		AppLookAndFeel lf = AppLookAndFeelHandler.getAppLookAndFeelInstance(context);
		if (lf.popup_background != null) {
			AppUIDrawableHandler.addPopupBackground(context, container_dialog_choicelist, lf.popup_background);
		}
		if (lf.heading_background != null) {
			AppUIDrawableHandler.addHeadingBackground(context, container_dialog_choicelist_header, lf.heading_background);
		}
		// Only the heading gets a text style, as this dialog has no description text.
		AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_choicelist_header, lf.txt_info_heading);
		// btn_default controls both button backgrounds and label styles; each button requests its
		// own selector.
		if (lf.btn_default != null) {
			container_dialog_choicelist_1.setBackground(AppUIDrawableHandler.getDefaultButtonSelector(context));
			container_dialog_choicelist_2.setBackground(AppUIDrawableHandler.getDefaultButtonSelector(context));
			AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_choicelist_1, lf.btn_default.button_text_info);
			AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_choicelist_2, lf.btn_default.button_text_info);
		}
	}
}
