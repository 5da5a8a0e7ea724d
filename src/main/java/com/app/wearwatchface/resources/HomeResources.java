/*
 * Finds the home screen's views in an Activity's layout and styles them once, all from the
 * constructor. The views are looked up first, then the Activity is registered as their click
 * listener, and each view is wrapped in a ViewBuilder. The builders then set footer sizes, margins
 * and text sizes. Typefaces, text colours, shadows and backgrounds come last, from the shared
 * look-and-feel instance and drawable helpers. Every later step reads the view fields filled by
 * the lookup, so the constructor's order must stay as it is.
 */
package com.app.wearwatchface.resources;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.gc.module.uibuilder.ViewBuilder;
import com.module.utilityfunctionlib.UtilsGeneral;

public class HomeResources{
	
	/**
	 * The cast requires the Activity to implement View.OnClickListener, or construction fails with
	 * a ClassCastException. All four footer containers share that one listener, which must tell
	 * them apart by view.
	 */
	private void initClickListner() {
		container_btn_home_footer_watchface.setOnClickListener((View.OnClickListener) context);
		container_btn_home_footer_moredesign.setOnClickListener((View.OnClickListener) context);
		container_btn_home_footer_setting.setOnClickListener((View.OnClickListener) context);
		container_btn_home_footer_innovativead.setOnClickListener((View.OnClickListener) context);
	}

	private void initViewFocusListner() {

	}

	/**
	 * Every builder here gets the UI builder instance fetched for the same Activity. It must run
	 * after initResources, because a builder wrapping a still-null field would have no view to
	 * work on.
	 */
	private void initViewBuilder() {
		container_fragment_builder = new ViewBuilder(container_fragment, UIHandler.getUIBuilderInstance(context));
		
		container_home_footer_builder = new ViewBuilder(container_home_footer, UIHandler.getUIBuilderInstance(context));
		
		container_btn_home_footer_watchface_builder = new ViewBuilder(container_btn_home_footer_watchface, UIHandler.getUIBuilderInstance(context));
		img_btn_home_footer_watchface_builder = new ViewBuilder(img_btn_home_footer_watchface, UIHandler.getUIBuilderInstance(context));
		txt_btn_home_footer_watchface_builder = new ViewBuilder(txt_btn_home_footer_watchface, UIHandler.getUIBuilderInstance(context));
		
		container_btn_home_footer_moredesign_builder = new ViewBuilder(container_btn_home_footer_moredesign, UIHandler.getUIBuilderInstance(context));
		img_btn_home_footer_moredesign_builder = new ViewBuilder(img_btn_home_footer_moredesign, UIHandler.getUIBuilderInstance(context));
		txt_btn_home_footer_moredesign_builder = new ViewBuilder(txt_btn_home_footer_moredesign, UIHandler.getUIBuilderInstance(context));
		
		container_btn_home_footer_innovativead_builder = new ViewBuilder(container_btn_home_footer_innovativead, UIHandler.getUIBuilderInstance(context));
		img_btn_home_footer_innovativead_builder = new ViewBuilder(img_btn_home_footer_innovativead, UIHandler.getUIBuilderInstance(context));
		txt_btn_home_footer_innovativead_builder = new ViewBuilder(txt_btn_home_footer_innovativead, UIHandler.getUIBuilderInstance(context));
		
		container_btn_home_footer_setting_builder = new ViewBuilder(container_btn_home_footer_setting, UIHandler.getUIBuilderInstance(context));
		img_btn_home_footer_setting_builder = new ViewBuilder(img_btn_home_footer_setting, UIHandler.getUIBuilderInstance(context));
		txt_btn_home_footer_setting_builder = new ViewBuilder(txt_btn_home_footer_setting, UIHandler.getUIBuilderInstance(context));
		
	}

	/**
	 * Sizes go through the builders rather than the views, so they follow whatever scaling
	 * ViewBuilder applies.
	 */
	private void renderViewBuilder() {
		// Shrinks the three footer icons to 80% of their base numbers. The int cast drops the
		// fraction: 146 * 0.8 = 116.8 gives 116, and 157 * 0.8 = 125.6 gives 125.
		float DEC_FACTOR = 0.8f;
		
		// The footer fills its parent's width and gets a fixed height of 250.
		container_home_footer_builder.width_fill_parent();
		container_home_footer_builder.height(250);
		
		// For the more-design icon, 181 and 150 scale to 144 and 120. For the setting icon, 138
		// and 139 scale to 110 and 111.
		img_btn_home_footer_watchface_builder.width((int) (146 * DEC_FACTOR));
		img_btn_home_footer_watchface_builder.heightAsWidth((int) (157 * DEC_FACTOR));
		
		img_btn_home_footer_moredesign_builder.width((int) (181 * DEC_FACTOR));
		img_btn_home_footer_moredesign_builder.heightAsWidth((int) (150 * DEC_FACTOR));
		
		img_btn_home_footer_setting_builder.width((int) (138 * DEC_FACTOR));
		img_btn_home_footer_setting_builder.heightAsWidth((int) (139 * DEC_FACTOR));
		
		// The innovative-ad icon gets a single dimension of 230 and is not scaled by DEC_FACTOR.
		img_btn_home_footer_innovativead_builder.dimention(230);
		
		// The setting icon sits 10 lower than the other two icons.
		img_btn_home_footer_watchface_builder.marginTop(40);
		img_btn_home_footer_moredesign_builder.marginTop(40);
		img_btn_home_footer_setting_builder.marginTop(50);
		
		
		// Only the three labeled tabs get this bottom margin, and the innovative-ad label is left
		// as it is.
		txt_btn_home_footer_moredesign_builder.marginBottom(15);
		txt_btn_home_footer_watchface_builder.marginBottom(15);
		txt_btn_home_footer_setting_builder.marginBottom(15);
		
		
	}
	
	/**
	 * All three footer labels share one size, so changing one means changing all three to keep
	 * them even.
	 */
	private void setTextSizes() {
	
		txt_btn_home_footer_moredesign_builder.textSize(50.0f);		
		txt_btn_home_footer_watchface_builder.textSize(50.0f);
		txt_btn_home_footer_setting_builder.textSize(50.0f);
	}
	
	
	

	/**
	 * If the dark description style is absent, the labels keep their layout's typeface.
	 */
	private void setTextViewTypeFaces() {
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark!=null)
		{
			txt_btn_home_footer_moredesign.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			txt_btn_home_footer_watchface.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			txt_btn_home_footer_setting.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
		}
	}

	/**
	 * Each look-and-feel part is applied only when present, except btn_footer_tab, which is read
	 * without a check and so must be set.
	 */
	private void setLookAndFeel() {
		
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark!=null)
		{
			// The style's colour string is turned into an int colour before it is applied to each
			// of the three labels.
			txt_btn_home_footer_moredesign.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			txt_btn_home_footer_watchface.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			txt_btn_home_footer_setting.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
	
			
			// Shadows need the nested shadow style as well, so a style without shadow_text gives
			// colour but no shadow.
			if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text!=null)
			{
				txt_btn_home_footer_watchface.setShadowLayer(
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, 
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx, 
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, 
						UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				
				txt_btn_home_footer_setting.setShadowLayer(
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, 
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx, 
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, 
						UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				
				txt_btn_home_footer_moredesign.setShadowLayer(
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, 
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx, 
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, 
						UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
			}
		}
		
		// The app background is added to the home root container only when the look and feel
		// defines one.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_background!=null)
		{
			AppUIDrawableHandler.addAppBackground(context, container_app_home, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_background);	
		}
		
		// The watchface icon and footer button are fetched with true and the other two tabs with
		// false, so the first tab is drawn differently from the others.
		img_btn_home_footer_watchface.setBackground(AppUIDrawableHandler.getWatchfaceSetting(context, true));
		img_btn_home_footer_moredesign.setBackground(AppUIDrawableHandler.getFooterMoreDesign(context, false));
		img_btn_home_footer_setting.setBackground(AppUIDrawableHandler.getFooterSetting(context, false));
		
		// The footer strip takes the tab button's normal colour as its plain background.
		container_home_footer.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_footer_tab.color_button_normal));
		container_btn_home_footer_watchface.setBackground(AppUIDrawableHandler.getFooterButtonSelector(context, true));
		container_btn_home_footer_moredesign.setBackground(AppUIDrawableHandler.getFooterButtonSelector(context, false));
		container_btn_home_footer_setting.setBackground(AppUIDrawableHandler.getFooterButtonSelector(context, false));
		
		// The innovative-ad button uses its own selector and takes no flag.
		container_btn_home_footer_innovativead.setBackground(AppUIDrawableHandler.getInnovativeAdButtonSelector(context));
	}
	

	/**
	 * Builds the whole home UI at once. Because lookup relies on findViewById, the Activity's
	 * content view must already be set, or the fields stay null and later steps fail.
	 */
	public HomeResources(Activity context) {
		this.context = context;
		
		// Lookup must come first, since every later step reads the view fields it fills.
		initResources();
		initClickListner();
		initViewFocusListner();
		// The builders must exist before renderViewBuilder and setTextSizes use them.
		initViewBuilder();
		renderViewBuilder();
		setTextSizes();
		setTextViewTypeFaces();
		
		// Colours, shadows and drawables are applied after sizing and typefaces.
		setLookAndFeel();
		
	}

	/**
	 * Kept public alongside the view fields, so other code can reach the views and builders after
	 * construction.
	 */
	public Activity context;

	/**
	 * Each view field below is paired with a builder that wraps that same view and is created in
	 * initViewBuilder.
	 */
	public FrameLayout container_fragment;
	public ViewBuilder container_fragment_builder;
		
	/**
	 * Root of the home screen, whose only use here is to receive the app background.
	 */
	public View container_app_home;
	
	/**
	 * Footer strip holding the tab containers, each with its own icon and label.
	 */
	public View container_home_footer;
	public ViewBuilder container_home_footer_builder;	
	
	
	public View container_btn_home_footer_watchface;
	public ViewBuilder container_btn_home_footer_watchface_builder;
	
	public ImageView img_btn_home_footer_watchface;
	public ViewBuilder img_btn_home_footer_watchface_builder;
	
	public TextView txt_btn_home_footer_watchface;
	public ViewBuilder txt_btn_home_footer_watchface_builder;

	
	
	public View container_btn_home_footer_moredesign;
	public ViewBuilder container_btn_home_footer_moredesign_builder;
	
	public ImageView img_btn_home_footer_moredesign;
	public ViewBuilder img_btn_home_footer_moredesign_builder;
	
	public TextView txt_btn_home_footer_moredesign;
	public ViewBuilder txt_btn_home_footer_moredesign_builder;

	
	
	public View container_btn_home_footer_innovativead;
	public ViewBuilder container_btn_home_footer_innovativead_builder;
	
	public ImageView img_btn_home_footer_innovativead;
	public ViewBuilder img_btn_home_footer_innovativead_builder;
	
	public TextView txt_btn_home_footer_innovativead;
	public ViewBuilder txt_btn_home_footer_innovativead_builder;
	
	

	public View container_btn_home_footer_setting;
	public ViewBuilder container_btn_home_footer_setting_builder;
	
	public ImageView img_btn_home_footer_setting;
	public ViewBuilder img_btn_home_footer_setting_builder;
	
	public TextView txt_btn_home_footer_setting;
	public ViewBuilder txt_btn_home_footer_setting_builder;

	/**
	 * Each casted lookup assumes the layout declares that id with a matching widget type, or the
	 * cast throws ClassCastException.
	 */
	private void initResources() {
		
		container_fragment = (FrameLayout)context.findViewById(R.id.container_fragment);		
		container_app_home = context.findViewById(R.id.container_app_home);		
		
		container_home_footer = context.findViewById(R.id.container_home_footer);
		
		container_btn_home_footer_watchface = context.findViewById(R.id.container_btn_home_footer_watchface);
		img_btn_home_footer_watchface = (ImageView)context.findViewById(R.id.img_btn_home_footer_watchface);
		txt_btn_home_footer_watchface = (TextView)context.findViewById(R.id.txt_btn_home_footer_watchface);
		
		container_btn_home_footer_moredesign = context.findViewById(R.id.container_btn_home_footer_moredesign);
		img_btn_home_footer_moredesign = (ImageView)context.findViewById(R.id.img_btn_home_footer_moredesign);
		txt_btn_home_footer_moredesign = (TextView)context.findViewById(R.id.txt_btn_home_footer_moredesign);

		container_btn_home_footer_innovativead = context.findViewById(R.id.container_btn_home_footer_innovativead);
		img_btn_home_footer_innovativead = (ImageView)context.findViewById(R.id.img_btn_home_footer_innovativead);
		txt_btn_home_footer_innovativead = (TextView)context.findViewById(R.id.txt_btn_home_footer_innovativead);
		
		container_btn_home_footer_setting = context.findViewById(R.id.container_btn_home_footer_setting);
		img_btn_home_footer_setting = (ImageView)context.findViewById(R.id.img_btn_home_footer_setting);
		txt_btn_home_footer_setting = (TextView)context.findViewById(R.id.txt_btn_home_footer_setting);		
	}	
}
