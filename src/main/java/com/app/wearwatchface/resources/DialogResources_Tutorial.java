/*
 * The constructor sets up the tutorial dialog by binding the views, sizing them and applying the
 * look-and-feel, in that order; after that, callers use the public fields and renderPagingDots.
 * The pager and the bottom dot row are only sized here; the pages and the number of dots come
 * later. renderPagingDots can be called again, because it rebuilds the row each time.
 */
package com.app.wearwatchface.resources;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.model.AppLookAndFeel;
import com.gc.module.uibuilder.UIBuilder;
import com.gc.module.uibuilder.ViewBuilder;

/**
 * Binds the tutorial dialog of the activity that already shows it (activity_home): heading, the
 * pager of tutorial pages with its arrows and paging dots, two buttons. It sizes and colours them
 * once; TutorialRenderer fills the pager and the dots.
 */
public class DialogResources_Tutorial {
	/**
	 * Activity whose layout holds the dialog; it is also the context for the dots that
	 * renderPagingDots creates.
	 */
	Activity context;

	public View full_container_dialog_tutorial_include;
	public View container_dialog_tutorial;
	public View container_dialog_tutorial_header;
	public TextView txt_dialog_tutorial_header;
	public ViewPager pager_tutorial;
	public ImageView img_dialog_tutorial_paging_arrow_left;
	public ImageView img_dialog_tutorial_paging_arrow_right;
	public LinearLayout container_dialog_tutorial_paging_bottom;
	public TextView txt_dialog_tutorial_desc;
	public View container_dialog_tutorial_1;
	public View container_dialog_tutorial_2;
	public TextView txt_dialog_tutorial_1;
	public TextView txt_dialog_tutorial_2;

	public DialogResources_Tutorial(Activity context) {
		this.context = context;
		initResources();
		renderViewBuilder();
		setLookAndFeel();
	}

	/**
	 * Lookups return null for ids absent from the activity's layout, and the casts to ViewPager,
	 * ImageView and LinearLayout throw if the layout holds other types. The arrows are bound but
	 * not sized or styled here.
	 */
	private void initResources() {
		full_container_dialog_tutorial_include = context.findViewById(R.id.full_container_dialog_tutorial_include);
		container_dialog_tutorial = context.findViewById(R.id.container_dialog_tutorial);
		container_dialog_tutorial_header = context.findViewById(R.id.container_dialog_tutorial_header);
		txt_dialog_tutorial_header = (TextView) context.findViewById(R.id.txt_dialog_tutorial_header);
		pager_tutorial = (ViewPager) context.findViewById(R.id.pager_tutorial);
		img_dialog_tutorial_paging_arrow_left = (ImageView) context.findViewById(R.id.img_dialog_tutorial_paging_arrow_left);
		img_dialog_tutorial_paging_arrow_right = (ImageView) context.findViewById(R.id.img_dialog_tutorial_paging_arrow_right);
		container_dialog_tutorial_paging_bottom = (LinearLayout) context.findViewById(R.id.container_dialog_tutorial_paging_bottom);
		txt_dialog_tutorial_desc = (TextView) context.findViewById(R.id.txt_dialog_tutorial_desc);
		container_dialog_tutorial_1 = context.findViewById(R.id.container_dialog_tutorial_1);
		container_dialog_tutorial_2 = context.findViewById(R.id.container_dialog_tutorial_2);
		txt_dialog_tutorial_1 = (TextView) context.findViewById(R.id.txt_dialog_tutorial_1);
		txt_dialog_tutorial_2 = (TextView) context.findViewById(R.id.txt_dialog_tutorial_2);
	}

	private void renderViewBuilder() {
		UIBuilder ui = UIHandler.getUIBuilderInstance(context);
		// At 1300 wide, this dialog is wider than the feedback and ad dialogs, which use 1200. The
		// pager gets a fixed height of 1500.
		new ViewBuilder(container_dialog_tutorial, ui).width(1300);
		new ViewBuilder(container_dialog_tutorial_header, ui).height(180);
		new ViewBuilder(txt_dialog_tutorial_header, ui).textSize(70);
		new ViewBuilder(pager_tutorial, ui).height(1500);
		// The dot row gets 40 above and below; the dots themselves get their size when
		// renderPagingDots adds them.
		new ViewBuilder(container_dialog_tutorial_paging_bottom, ui).margin(0, 40, 0, 40);
		ViewBuilder txt_dialog_tutorial_desc_builder = new ViewBuilder(txt_dialog_tutorial_desc, ui);
		txt_dialog_tutorial_desc_builder.margin(60, 0, 60, 40);
		txt_dialog_tutorial_desc_builder.textSize(55);
		// The buttons here are containers holding separate text views, so height and margins go on
		// the containers and the text size goes on the texts below.
		for (View button : new View[] { container_dialog_tutorial_1, container_dialog_tutorial_2 }) {
			ViewBuilder button_builder = new ViewBuilder(button, ui);
			button_builder.height(150);
			button_builder.margin(20, 0, 20, 40);
		}
		new ViewBuilder(txt_dialog_tutorial_1, ui).textSize(55);
		new ViewBuilder(txt_dialog_tutorial_2, ui).textSize(55);
	}

	private void setLookAndFeel() {
		AppLookAndFeel lf = AppLookAndFeelHandler.getAppLookAndFeelInstance(context);
		if (lf.popup_background != null) {
			AppUIDrawableHandler.addPopupBackground(context, container_dialog_tutorial, lf.popup_background);
		}
		if (lf.heading_background != null) {
			AppUIDrawableHandler.addHeadingBackground(context, container_dialog_tutorial_header, lf.heading_background);
		}
		AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_tutorial_header, lf.txt_info_heading);
		AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_tutorial_desc, lf.txt_info_description_dark);
		// Both containers get a background, and both texts the default button text style, only
		// when btn_default is set; otherwise the layout's look stays.
		if (lf.btn_default != null) {
			container_dialog_tutorial_1.setBackground(AppUIDrawableHandler.getDefaultButtonSelector(context));
			container_dialog_tutorial_2.setBackground(AppUIDrawableHandler.getDefaultButtonSelector(context));
			AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_tutorial_1, lf.btn_default.button_text_info);
			AppLookAndFeelHandler.setTextLookAndFeel(txt_dialog_tutorial_2, lf.btn_default.button_text_info);
		}
	}

	/**
	 * One dot per page, replacing the earlier ones, each tagged TAG_TUTORIAL_PAGING_DOT + its
	 * index so that TutorialRenderer finds it to mark the page shown.
	 */
	public void renderPagingDots(int count) {
		// Clearing first keeps repeated calls from adding a second set of dots; a count of zero or
		// less leaves the row empty.
		container_dialog_tutorial_paging_bottom.removeAllViews();
		for (int k = 0; k < count; k++) {
			ImageView paging_dot = new ImageView(context);
			// The tag joins the key and the loop index, so dot k is found by the same key together
			// with k.
			paging_dot.setTag(KeysStringHandler.getInstance().TAG_TUTORIAL_PAGING_DOT + k);
			// The dot is added before ViewBuilder works on it, so it already carries the row's
			// layout params when its size and margins are set.
			container_dialog_tutorial_paging_bottom.addView(paging_dot);
			ViewBuilder paging_dot_builder = new ViewBuilder(paging_dot, UIHandler.getUIBuilderInstance(context));
			// The size comes from app_tutorial_paging_dot in the look-and-feel, and 15 on each
			// side spaces the dots apart.
			paging_dot_builder.dimention(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_tutorial_paging_dot.dot_dimention);
			paging_dot_builder.margin(15, 0, 15, 0);
			// Every dot starts with the false background state; marking the page shown is left to
			// other code.
			AppUIDrawableHandler.addTutorialPagingDotBackground(context, paging_dot, false);
		}
	}
}
