/*
 * Binds the views of a watch face showcase screen from a supplied root view group and styles them:
 * a heading with title text, a rule line and two rope images, a framed watch preview with brand
 * and model text and its own ropes, and a menu block with ropes. The constructor runs the whole
 * sequence once: look up views by id, wrap them in ViewBuilder objects, set sizes and margins
 * through those builders, then set text sizes, typefaces, colours, shadows and drawables from the
 * shared look-and-feel instance. Last, it passes itself to a MenuResources object. The stored
 * clock shape preference picks both the frame size and the frame drawable.
 */
package com.app.wearwatchface.resources;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.keys.KeysInteger;
import com.gc.module.uibuilder.ViewBuilder;
import com.module.utilityfunctionlib.UtilsGeneral;

/**
 * Holds the bound views and their builders as public fields, so that MenuResources, which receives
 * this instance, and other holders can reach them once the constructor has finished.
 */
public class WatchShowCaseResources
{
	/**
	 * Every id lookup in initResources searches only below this group. The views must already be
	 * inflated into it before construction.
	 */
	ViewGroup rootView;

	/**
	 * Assigned twice in initResources with the same id. Both lookups give the same view.
	 */
	public ImageView img_fragment_watchface_setting_title_rope_left;
	public View full_container_fragment_watchface_setting_title;
	public View container_fragment_watchface_setting_title;
	public TextView txt_fragment_watchface_setting_title;
	public View line_fragment_watchface_setting_title;
	public ImageView img_fragment_watchface_setting_title_rope_right;

	/**
	 * Looked up in initResources but not styled or wrapped in a builder here.
	 */
	public View container_fragment_watchface_setting_watchface_menu_include;
	public View img_fragment_watchface_setting_menu_rope_left;
	public View img_fragment_watchface_setting_menu_rope_right;
	public View full_container_fragment_watchface_setting_menu;
	public View container_fragment_watchface_setting_menu;

	/**
	 * Bound in initResources. Its matching builder field is not assigned in this class.
	 */
	public LinearLayout container_fragment_watchface_setting_dynamic_menu;

	public FrameLayout full_container_watchface_showcase;
	public FrameLayout container_watchface_showcase;
	public ImageView img_watchface_showcase_frame;
	/**
	 * Looked up in initResources, but no builder or drawable is applied to it here.
	 */
	public FrameLayout container_watchface_showcase_watch;
	public ImageView img_watchface_showcase_rope_left;
	public ImageView img_watchface_showcase_rope_right;
	public TextView txt_watchface_showcase_brandname;
	public TextView txt_watchface_showcase_modelname;
	
	

	/**
	 * Each ViewBuilder field wraps the view of the matching name with the shared UI builder from
	 * UIHandler. They are null until initViewBuilder runs.
	 */
	public ViewBuilder full_container_fragment_watchface_setting_title_buidler;
	public ViewBuilder container_fragment_watchface_setting_title_buidler;
	public ViewBuilder txt_fragment_watchface_setting_title_buidler;
	public ViewBuilder line_fragment_watchface_setting_title_buidler;
	public ViewBuilder img_fragment_watchface_setting_title_rope_left_buidler;
	public ViewBuilder img_fragment_watchface_setting_title_rope_right_buidler;
	public ViewBuilder full_container_fragment_watchface_setting_menu_builder;
	public ViewBuilder container_fragment_watchface_setting_menu_builder;
	public ViewBuilder img_fragment_watchface_setting_menu_rope_left_builder;
	public ViewBuilder img_fragment_watchface_setting_menu_rope_right_builder;
	public ViewBuilder full_container_watchface_showcase_builder;
	public ViewBuilder container_watchface_showcase_builder;
	public ViewBuilder img_watchface_showcase_frame_builder;
	public ViewBuilder img_watchface_showcase_rope_left_builder;
	public ViewBuilder img_watchface_showcase_rope_right_builder;
	public ViewBuilder container_fragment_watchface_setting_dynamic_menu_builder;
	public ViewBuilder txt_watchface_showcase_brandname_builder;
	public ViewBuilder txt_watchface_showcase_modelname_builder;
	
	
	/**
	 * Wraps the outer container bound at the end of initResources. It is created first in
	 * initViewBuilder but given no sizes in renderViewBuilder.
	 */
	public ViewBuilder container_watchface_showcase_setting_buidler;
	

	// Main class resouces
	public View container_watchface_showcase_setting;
	
	
	/**
	 * Used for every look-and-feel, preference, drawable and UI builder lookup. It must be set
	 * before any init or styling method runs.
	 */
	public Context context;
	public IViewBlockListener _IViewBlockListener;
	public DialogResources _DialogResources;

	/**
	 * Kept from the constructor and passed on to MenuResources.
	 */
	long watchface_id;

	/**
	 * Scales the heading and menu ropes from a 21 by 125 base. The int casts truncate: 1.3 * 21 =
	 * 27.3 becomes 27, and 1.3 * 125 = 162.5 becomes 162. The showcase ropes do not use this
	 * ratio.
	 */
	double ROPE_SIZE_INCREASE_RATIO = 1.3;

	/**
	 * Created last in the constructor. It is left null if any earlier setup step throws.
	 */
	public MenuResources _MenuResources;

	/**
	 * Render all view Location size margin padding positon All constant value
	 * change here
	 */
	private void renderViewBuilder()
	{
		// Both heading ropes get the same scaled size, 27 by 162, and mirrored side margins of 60
		// place them toward the outer edges.
		img_fragment_watchface_setting_title_rope_left_buidler.width((int) (ROPE_SIZE_INCREASE_RATIO * 21));
		img_fragment_watchface_setting_title_rope_left_buidler.height((int) (ROPE_SIZE_INCREASE_RATIO * 125));
		img_fragment_watchface_setting_title_rope_left_buidler.marginLeft(60);
		img_fragment_watchface_setting_title_rope_right_buidler.width((int) (ROPE_SIZE_INCREASE_RATIO * 21));
		img_fragment_watchface_setting_title_rope_right_buidler.height((int) (ROPE_SIZE_INCREASE_RATIO * 125));
		img_fragment_watchface_setting_title_rope_right_buidler.marginRight(60);

		// The outer heading container gets a small top offset, and the inner box holding title and
		// line gets a fixed 1300 by 200 size.
		full_container_fragment_watchface_setting_title_buidler.marginTop(25);
		container_fragment_watchface_setting_title_buidler.marginTop(100);
		container_fragment_watchface_setting_title_buidler.width(1300);
		container_fragment_watchface_setting_title_buidler.height(200);

		// The rule line keeps its layout height unless the look-and-feel defines a heading shadow.
		// In that case the shadow thickness becomes the line height. setLookAndFeel applies the
		// colour under the same null check.
		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup_heading != null)
		{
			line_fragment_watchface_setting_title_buidler.height(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup_heading.shadow_thikhness);
		}

		
		// Local scale for the showcase frame and its outer container. The same truncation applies:
		// round 889 and 1115 give 1155 and 1449, and rectangular 898 and 1086 give 1167 and 1411.
		double SHOWCASE_INCREASE_RATIO = 1.3 ;
		
		// This must pick the same branch as the frame drawable choice in setLookAndFeel. Both read
		// the stored clock shape, so the frame size matches its image unless the preference
		// changes between the two calls.
		if (AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_ROUND)
		{
			img_watchface_showcase_frame_builder.width((int)(889*SHOWCASE_INCREASE_RATIO));
			img_watchface_showcase_frame_builder.heightAsWidth((int)(1115*SHOWCASE_INCREASE_RATIO)); 
			
			// The brand name bottom margin is set twice in this branch, first 50 and then 25.
			txt_watchface_showcase_brandname_builder.marginBottom(50);
			txt_watchface_showcase_modelname_builder.marginTop(45);
			txt_watchface_showcase_brandname_builder.marginBottom(25);
		}
		else
		{
			// Any shape value other than the round key, including an unset preference, takes this
			// rectangular sizing.
			img_watchface_showcase_frame_builder.width((int)(898*SHOWCASE_INCREASE_RATIO));
			img_watchface_showcase_frame_builder.heightAsWidth((int)(1086*SHOWCASE_INCREASE_RATIO));
			
			txt_watchface_showcase_modelname_builder.marginTop(35);
			txt_watchface_showcase_brandname_builder.marginBottom(20);
		}

		full_container_watchface_showcase_builder.marginTop(80);
		container_watchface_showcase_builder.marginTop(70);

		// The showcase ropes use the unscaled base of 21 by 125. Their mirrored inner margins of
		// 150 space them apart around the watch.
		img_watchface_showcase_rope_left_builder.width(21);
		img_watchface_showcase_rope_left_builder.height(125);
		img_watchface_showcase_rope_left_builder.marginRight(150);

		img_watchface_showcase_rope_right_builder.marginLeft(150);
		img_watchface_showcase_rope_right_builder.width(21);
		img_watchface_showcase_rope_right_builder.height(125);

		// The outer showcase container is sized from the same ratio for both shapes: 895 becomes
		// 1163 and 1300 becomes 1690. It is sized after the frame, but it does not depend on the
		// frame.
		full_container_watchface_showcase_builder.width((int)(895*SHOWCASE_INCREASE_RATIO));
		full_container_watchface_showcase_builder.height((int)(1300*SHOWCASE_INCREASE_RATIO));

		// The menu ropes reuse the heading rope size, 27 by 162, with slightly wider side margins
		// of 70.
		img_fragment_watchface_setting_menu_rope_left_builder.width((int) (ROPE_SIZE_INCREASE_RATIO * 21));
		img_fragment_watchface_setting_menu_rope_left_builder.height((int) (ROPE_SIZE_INCREASE_RATIO * 125));
		img_fragment_watchface_setting_menu_rope_left_builder.marginLeft(70);
		img_fragment_watchface_setting_menu_rope_right_builder.width((int) (ROPE_SIZE_INCREASE_RATIO * 21));
		img_fragment_watchface_setting_menu_rope_right_builder.height((int) (ROPE_SIZE_INCREASE_RATIO * 125));
		img_fragment_watchface_setting_menu_rope_right_builder.marginRight(70);

		container_fragment_watchface_setting_menu_builder.marginTop(100);
	}

	/**
	 * Font size config file. all ammount font size on this line also set all
	 * page font size constant here, shall not set any screen directly
	 */
	private void setTextSizes()
	{
		// Title, brand and model text sizes are set only here, through their builders, so that all
		// screen font sizes stay in one place.
		txt_fragment_watchface_setting_title_buidler.textSize(110);
		txt_watchface_showcase_brandname_builder.textSize(70);
		txt_watchface_showcase_modelname_builder.textSize(55);
	}

	/**
	 * Applies the look-and-feel typefaces and the popup background
	 */
	private void setTextViewTypeFaces()
	{
		// Each typeface is applied only when its look-and-feel entry exists. A missing entry
		// leaves the layout's own typeface in place.
		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_brand_name != null)
		{
			txt_watchface_showcase_brandname.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_brand_name.typeface_text);
		}

		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_model_name != null)
		{
			txt_watchface_showcase_modelname.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_model_name.typeface_text);
		}

		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_app_name != null)
		{
			txt_fragment_watchface_setting_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_app_name.typeface_text);
		}
		// The popup background goes on the outer container bound last in initResources. Nothing is
		// added when no app background is configured.
		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_background != null)
		{
			AppUIDrawableHandler.addPopupBackground(context, container_watchface_showcase_setting, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_background);
		}
	}

	/**
	 * All default drawable are set here
	 */
	private void setLookAndFeel()
	{

		// Each of the six rope views gets its own getRopeImage call, not one shared object.
		img_fragment_watchface_setting_title_rope_left.setBackgroundDrawable(AppUIDrawableHandler.getRopeImage(context));
		img_fragment_watchface_setting_title_rope_right.setBackgroundDrawable(AppUIDrawableHandler.getRopeImage(context));
		img_fragment_watchface_setting_menu_rope_left.setBackgroundDrawable(AppUIDrawableHandler.getRopeImage(context));
		img_fragment_watchface_setting_menu_rope_right.setBackgroundDrawable(AppUIDrawableHandler.getRopeImage(context));

		// The heading background is drawn on the inner title container, which renderViewBuilder
		// sized to 1300 by 200.
		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).heading_background != null)
		{
			AppUIDrawableHandler.addHeadingBackground(context, container_fragment_watchface_setting_title, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).heading_background);
		}

		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup_heading != null)
		{
			line_fragment_watchface_setting_title.setBackgroundColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup_heading.shadow_color);
		}

		// The colour strings from the look-and-feel are turned into int colours by UtilsGeneral.
		// The shadow is applied only when the text entry and its shadow entry are both present.
		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_app_name != null)
		{
			txt_fragment_watchface_setting_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_app_name.color_text));

			if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_app_name.shadow_text != null)
			{
				// setShadowLayer takes radius, x offset, y offset and colour, in that order, read
				// from the same entry as the text colour.
				txt_fragment_watchface_setting_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_app_name.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_app_name.shadow_text.shadow_dx, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_app_name.shadow_text.shadow_dy,
						UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_app_name.shadow_text.shadow_color));
			}
		}

		// The menu background uses addAppBackground, not the heading helper, and goes on the inner
		// menu container.
		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).menu_background != null)
		{
			AppUIDrawableHandler.addAppBackground(context, container_fragment_watchface_setting_menu, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).menu_background);
		}

		// The frame drawable follows the same shape test as the frame size in renderViewBuilder,
		// with the rectangular frame for every non-round value.
		if (AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_ROUND)
		{
			img_watchface_showcase_frame.setBackgroundDrawable(AppUIDrawableHandler.getClockFrameRound(context));
		}
		else
		{
			img_watchface_showcase_frame.setBackgroundDrawable(AppUIDrawableHandler.getClockFrameRect(context));
		}

		img_watchface_showcase_rope_left.setBackgroundDrawable(AppUIDrawableHandler.getRopeImage(context));
		img_watchface_showcase_rope_right.setBackgroundDrawable(AppUIDrawableHandler.getRopeImage(context));

		// The brand and model text follow the same pattern as the title: colour first, then a
		// shadow only if one is defined.
		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_brand_name != null)
		{
			txt_watchface_showcase_brandname.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_brand_name.color_text));

			if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_brand_name.shadow_text != null)
			{
				txt_watchface_showcase_brandname.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_brand_name.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_brand_name.shadow_text.shadow_dx, AppLookAndFeelHandler
						.getAppLookAndFeelInstance(context).txt_brand_name.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_brand_name.shadow_text.shadow_color));
			}
		}

		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_model_name != null)
		{
			txt_watchface_showcase_modelname.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_model_name.color_text));

			if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_model_name.shadow_text != null)
			{
				txt_watchface_showcase_modelname.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_model_name.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_model_name.shadow_text.shadow_dx, AppLookAndFeelHandler
						.getAppLookAndFeelInstance(context).txt_model_name.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_model_name.shadow_text.shadow_color));
			}
		}
	}

	/**
	 * Binds each field to its view by id under rootView. The casts need the layout types to match.
	 * A missing id yields null, and the later builder or styling calls on that view then throw
	 * inside the constructor's try block.
	 */
	private void initResources()
	{
		img_fragment_watchface_setting_title_rope_left = (ImageView) rootView.findViewById(R.id.img_fragment_watchface_setting_title_rope_left);
		full_container_fragment_watchface_setting_title = rootView.findViewById(R.id.full_container_fragment_watchface_setting_title);
		container_fragment_watchface_setting_title = rootView.findViewById(R.id.container_fragment_watchface_setting_title);
		txt_fragment_watchface_setting_title = (TextView) rootView.findViewById(R.id.txt_fragment_watchface_setting_title);
		line_fragment_watchface_setting_title = rootView.findViewById(R.id.line_fragment_watchface_setting_title);

		img_fragment_watchface_setting_title_rope_left = (ImageView) rootView.findViewById(R.id.img_fragment_watchface_setting_title_rope_left);
		img_fragment_watchface_setting_title_rope_right = (ImageView) rootView.findViewById(R.id.img_fragment_watchface_setting_title_rope_right);

		container_watchface_showcase_watch = (FrameLayout) rootView.findViewById(R.id.container_watchface_showcase_watch);

		// The menu include container and dynamic menu list are bound here for use beyond the
		// styling in this class.
		container_fragment_watchface_setting_watchface_menu_include = rootView.findViewById(R.id.container_fragment_watchface_setting_watchface_menu_include);
		
		container_fragment_watchface_setting_dynamic_menu = (LinearLayout) rootView.findViewById(R.id.container_fragment_watchface_setting_dynamic_menu);
		
		
		full_container_watchface_showcase = (FrameLayout) rootView.findViewById(R.id.full_container_watchface_showcase);
		container_watchface_showcase = (FrameLayout) rootView.findViewById(R.id.container_watchface_showcase);
		
		img_watchface_showcase_frame = (ImageView) rootView.findViewById(R.id.img_watchface_showcase_frame);
		img_watchface_showcase_rope_left = (ImageView) rootView.findViewById(R.id.img_watchface_showcase_rope_left);
		img_watchface_showcase_rope_right = (ImageView) rootView.findViewById(R.id.img_watchface_showcase_rope_right);
		
		txt_watchface_showcase_brandname = (TextView) rootView.findViewById(R.id.txt_watchface_showcase_brandname);
		txt_watchface_showcase_modelname = (TextView) rootView.findViewById(R.id.txt_watchface_showcase_modelname);
		
		// The menu ropes are kept as plain View, which is enough because only background and
		// builder sizing are applied to them.
		img_fragment_watchface_setting_menu_rope_left = rootView.findViewById(R.id.img_fragment_watchface_setting_menu_rope_left);
		img_fragment_watchface_setting_menu_rope_right = rootView.findViewById(R.id.img_fragment_watchface_setting_menu_rope_right);
		full_container_fragment_watchface_setting_menu = rootView.findViewById(R.id.full_container_fragment_watchface_setting_menu);
		container_fragment_watchface_setting_menu = rootView.findViewById(R.id.container_fragment_watchface_setting_menu);
		
		// main class getting
		container_watchface_showcase_setting = rootView.findViewById(R.id.container_watchface_showcase_setting);
		
	}

	/**
	 * Set All the Click Listner
	 */
	private void initClickListner()
	{
	}

	/**
	 * Set All the Focus Listner If you need it
	 */
	private void initViewFocusListner()
	{
	}

	/**
	 * All View builder object are initilize here
	 */
	private void initViewBuilder()
	{
		// main class getting
		container_watchface_showcase_setting_buidler = new ViewBuilder(container_watchface_showcase_setting, UIHandler.getUIBuilderInstance(context));
		
		full_container_fragment_watchface_setting_title_buidler = new ViewBuilder(full_container_fragment_watchface_setting_title, UIHandler.getUIBuilderInstance(context));
		container_fragment_watchface_setting_title_buidler = new ViewBuilder(container_fragment_watchface_setting_title, UIHandler.getUIBuilderInstance(context));
		txt_fragment_watchface_setting_title_buidler = new ViewBuilder(txt_fragment_watchface_setting_title, UIHandler.getUIBuilderInstance(context));
		line_fragment_watchface_setting_title_buidler = new ViewBuilder(line_fragment_watchface_setting_title, UIHandler.getUIBuilderInstance(context));
		img_fragment_watchface_setting_title_rope_left_buidler = new ViewBuilder(img_fragment_watchface_setting_title_rope_left, UIHandler.getUIBuilderInstance(context));
		img_fragment_watchface_setting_title_rope_right_buidler = new ViewBuilder(img_fragment_watchface_setting_title_rope_right, UIHandler.getUIBuilderInstance(context));
		
		full_container_watchface_showcase_builder = new ViewBuilder(full_container_watchface_showcase, UIHandler.getUIBuilderInstance(context));
		container_watchface_showcase_builder = new ViewBuilder(container_watchface_showcase, UIHandler.getUIBuilderInstance(context));
		
		img_watchface_showcase_frame_builder = new ViewBuilder(img_watchface_showcase_frame, UIHandler.getUIBuilderInstance(context));
		img_watchface_showcase_rope_left_builder = new ViewBuilder(img_watchface_showcase_rope_left, UIHandler.getUIBuilderInstance(context));
		img_watchface_showcase_rope_right_builder = new ViewBuilder(img_watchface_showcase_rope_right, UIHandler.getUIBuilderInstance(context));
		
		txt_watchface_showcase_brandname_builder = new ViewBuilder(txt_watchface_showcase_brandname, UIHandler.getUIBuilderInstance(context));
		txt_watchface_showcase_modelname_builder = new ViewBuilder(txt_watchface_showcase_modelname, UIHandler.getUIBuilderInstance(context));
		
		img_fragment_watchface_setting_menu_rope_left_builder = new ViewBuilder(img_fragment_watchface_setting_menu_rope_left, UIHandler.getUIBuilderInstance(context));
		img_fragment_watchface_setting_menu_rope_right_builder = new ViewBuilder(img_fragment_watchface_setting_menu_rope_right, UIHandler.getUIBuilderInstance(context));
		full_container_fragment_watchface_setting_menu_builder = new ViewBuilder(full_container_fragment_watchface_setting_menu, UIHandler.getUIBuilderInstance(context));
		container_fragment_watchface_setting_menu_builder = new ViewBuilder(container_fragment_watchface_setting_menu, UIHandler.getUIBuilderInstance(context));
		
	}

	/**
	 * Binds the views, applies sizes and look and feel, then builds the menu
	 */
	public WatchShowCaseResources(Context context, ViewGroup rootView, DialogResources _DialogResources, long watchface_id, IViewBlockListener _IViewBlockListener)
	{
		// An exception thrown at any step ends setup there and is discarded. Fields set by later
		// steps remain null, and _MenuResources is not created.
		try
		{
			// Every argument is stored before the init calls, because those methods read context
			// and rootView from the fields.
			this._DialogResources = _DialogResources;
			this.watchface_id = watchface_id;
			this.rootView = rootView;
			this.context = context;
			this._IViewBlockListener = _IViewBlockListener;
			// The order matters: views must be bound before initViewBuilder wraps them, and
			// builders must exist before renderViewBuilder and setTextSizes use them.
			initResources();
			initClickListner();
			initViewFocusListner();
			initViewBuilder();
			renderViewBuilder();
			setTextSizes();
			// Typefaces and look-and-feel are applied after sizing. They work on the views
			// directly, not through the builders.
			setTextViewTypeFaces();
			setLookAndFeel();

			// MenuResources gets this fully styled instance together with the same root view and
			// watch face id.
			_MenuResources = new MenuResources(rootView, this, watchface_id);
		}
		catch (Exception e)
		{
		}
	}
}
