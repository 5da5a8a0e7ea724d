/*
 * Builds the menu section of one watch face's showcase at construction. It reads the watch face's
 * menu options from the database, skips the hidden ones, and for each adds a heading and an empty
 * body container to the shared dynamic menu container of WatchShowCaseResources. Per menu id, it
 * may then add buttons through addMenuButton, whose clicks act through AlertDialogHandler,
 * WearFeatureHandler or WearDataHandler with the showcase's DialogResources and
 * IViewBlockListener.
 */
package com.app.wearwatchface.resources;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.AlertDialogHandler;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.handler.WearDataHandler;
import com.app.wearwatchface.handler.WearFeatureHandler;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.AppLookAndFeel;
import com.app.wearwatchface.model.TagAutoUpdation;
import com.app.wearwatchface.model.Xml_MenuOption;
import com.gc.module.uibuilder.ViewBuilder;
import com.module.utilityfunctionlib.UtilsGeneral;

/**
 * The menus of one watch face, built in the showcase's dynamic menu container: per visible menu a
 * title and a body container tagged TAG_MENUOPTIONS_BODY_CONTAINER + watch face id + menu id, which
 * WearFeatureRenderer empties and fills. The send-to-wear, information and weather menus get their
 * buttons here, after their body.
 */
public class MenuResources
{
	/**
	 * Supplies the context, the menu container, the dialogs and the view-block listener that every
	 * step here uses.
	 */
	WatchShowCaseResources _WatchShowCaseResources;
	/**
	 * Held as a long, but cast to int for the database, dialog and send calls; the full value goes
	 * into the body tags, the auto-update preference and the tag.
	 */
	long watchface_id;
	
	public MenuResources(ViewGroup rootView, WatchShowCaseResources _WatchShowCaseResources, long watchface_id)
	{
		this._WatchShowCaseResources = _WatchShowCaseResources;
		this.watchface_id = watchface_id;
		initMenus();
	}
	
	private void initMenus()
	{
		AppLookAndFeel look_and_feel = AppLookAndFeelHandler.getAppLookAndFeelInstance(_WatchShowCaseResources.context);
		LinearLayout container_menu = _WatchShowCaseResources.container_fragment_watchface_setting_dynamic_menu;
		// Centres the children across the container, such as the 1000-wide buttons from
		// addMenuButton.
		container_menu.setGravity(Gravity.CENTER_HORIZONTAL);
		AppUIDrawableHandler.addAppBackground(_WatchShowCaseResources.context, container_menu, look_and_feel.menu_background);
		for (Xml_MenuOption menu_option : DatabaseHandler.getDatabaseInstance(_WatchShowCaseResources.context).getWatchFaceMenuOptionsList((int) watchface_id))
		{
			if (!menu_option.visibility)
				continue;
			
			TextView txt_menu_title = new TextView(_WatchShowCaseResources.context);
			LinearLayout container_menu_body = new LinearLayout(_WatchShowCaseResources.context);
			container_menu_body.setOrientation(LinearLayout.VERTICAL);
			// The tag joins the key, the watch face id and the menu id, so each body can be found
			// per watch face and menu; the body is left empty here.
			container_menu_body.setTag(KeysStringHandler.getInstance().TAG_MENUOPTIONS_BODY_CONTAINER + watchface_id + menu_option.menu_id);
			// The heading goes first and the body second; any buttons for this menu come after the
			// body, because they are appended later in the same pass.
			container_menu.addView(txt_menu_title);
			container_menu.addView(container_menu_body);
			
			new ViewBuilder(txt_menu_title, UIHandler.getUIBuilderInstance(_WatchShowCaseResources.context)).textSize(75);
			txt_menu_title.setGravity(Gravity.CENTER_HORIZONTAL);
			txt_menu_title.setText(menu_option.title);
			// The title uses the heading font and colour of the look-and-feel; UtilsGeneral turns
			// the colour string into an int colour.
			txt_menu_title.setTypeface(look_and_feel.txt_info_heading.typeface_text);
			txt_menu_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(look_and_feel.txt_info_heading.color_text));
			AppUIDrawableHandler.addHeadingBackground(_WatchShowCaseResources.context, txt_menu_title, look_and_feel.heading_background);
			
			// Menu ids other than these three get only their heading and body.
			switch (menu_option.menu_id)
			{
				case KeysInteger.KEY_CONFIG_MENU_ID_SENDWEAR:
					initSendWearMenu(container_menu);
					break;
				case KeysInteger.KEY_CONFIG_MENU_ID_INFORMATION:
					// Each information button is added only if checkIfAnyWatchFaceHaveFeature
					// finds the feature. That call is not given this watch face's id, so its
					// result is the same for every face.
					if (DatabaseHandler.getDatabaseInstance(_WatchShowCaseResources.context).checkIfAnyWatchFaceHaveFeature(KeysInteger.KEYS_FEATURE_ID_HOWITWORKS))
					{
						addMenuButton(container_menu, R.string.txt_howitwork_title).setOnClickListener(new View.OnClickListener()
						{
							public void onClick(View v)
							{
								AlertDialogHandler.showHowItWorksDialog((Activity) _WatchShowCaseResources.context, (int) watchface_id, _WatchShowCaseResources._DialogResources, _WatchShowCaseResources._IViewBlockListener);
							}
						});
					}
					if (DatabaseHandler.getDatabaseInstance(_WatchShowCaseResources.context).checkIfAnyWatchFaceHaveFeature(KeysInteger.KEYS_FEATURE_ID_PROVERSION))
					{
						addMenuButton(container_menu, R.string.txt_upgradeversion_title).setOnClickListener(new View.OnClickListener()
						{
							public void onClick(View v)
							{
								AlertDialogHandler.showUpgradeVersionDialog((Activity) _WatchShowCaseResources.context, (int) watchface_id, _WatchShowCaseResources._DialogResources, _WatchShowCaseResources._IViewBlockListener);
							}
						});
					}
					break;
				case KeysInteger.KEY_CONFIG_MENU_ID_WEATHER:
					addMenuButton(container_menu, R.string.txt_weather_setting).setOnClickListener(new View.OnClickListener()
					{
						public void onClick(View v)
						{
							// The weather dialog takes the weather-setting resources held in
							// DialogResources instead of the watch face id.
							AlertDialogHandler.showWeatherSettingDialog(_WatchShowCaseResources.context, _WatchShowCaseResources._DialogResources._weather_setting_resources, _WatchShowCaseResources._IViewBlockListener);
						}
					});
					break;
			}
		}
	}
	
	/**
	 * The auto-update button, and the send-now button that is enabled only while auto update is
	 * off.
	 */
	private void initSendWearMenu(LinearLayout container_menu)
	{
		// The auto-update button is added before the send button, so it comes first in the
		// container.
		Button btn_fragment_watchface_setting_menu_updation_auto = addMenuButton(container_menu, R.string.txt_autoupdation);
		TagAutoUpdation _TagAutoUpdation = new TagAutoUpdation();
		_TagAutoUpdation.watchface_id = watchface_id;
		// The saved auto-update flag of this watch face becomes KEY_UPDATION_AUTO_TRUE or
		// KEY_UPDATION_AUTO_FALSE in the tag.
		_TagAutoUpdation.auto_updation_status = AppPreferenceManagerHandler.getAutoUpdateStatusByWatchfaceID(_WatchShowCaseResources.context, watchface_id) ? KeysInteger.KEY_UPDATION_AUTO_TRUE : KeysInteger.KEY_UPDATION_AUTO_FALSE;
		_TagAutoUpdation.container_fragment_watchface_setting_menu_updation_sendwear = addMenuButton(container_menu, R.string.txt_sendwear);
		// The tag, holding the watch face id, the status and the send button, is set before
		// initAutoUpdateButton runs. That method is given only the button, so anything it needs
		// about the face must come from the tag.
		btn_fragment_watchface_setting_menu_updation_auto.setTag(_TagAutoUpdation);
		WearFeatureHandler.initAutoUpdateButton(_WatchShowCaseResources.context, btn_fragment_watchface_setting_menu_updation_auto);
		
		btn_fragment_watchface_setting_menu_updation_auto.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// changeAutoUpdateButton also receives only the clicked button, so the tag set
				// above is its link to the send button and the watch face.
				WearFeatureHandler.changeAutoUpdateButton(_WatchShowCaseResources.context, (Button) v, _WatchShowCaseResources._DialogResources, _WatchShowCaseResources._IViewBlockListener);
			}
		});
		_TagAutoUpdation.container_fragment_watchface_setting_menu_updation_sendwear.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				WearDataHandler.sendWatchfaceSettingToWearAck(_WatchShowCaseResources.context, (int) watchface_id, _WatchShowCaseResources._DialogResources, _WatchShowCaseResources._IViewBlockListener);
			}
		});
	}
	
	private Button addMenuButton(LinearLayout container_menu, int text_id)
	{
		Button button = new Button(_WatchShowCaseResources.context);
		// The button is added before ViewBuilder runs, so it already has the container's layout
		// params when its width, height and margins are set.
		container_menu.addView(button);
		ViewBuilder button_builder = new ViewBuilder(button, UIHandler.getUIBuilderInstance(_WatchShowCaseResources.context));
		button_builder.width(1000);
		button_builder.height(140);
		button_builder.marginTop(40);
		button_builder.marginBottom(40);
		button_builder.textSize(50);
		button.setText(text_id);
		button.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(_WatchShowCaseResources.context).btn_default.typeface_text);
		button.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(_WatchShowCaseResources.context).btn_default.button_text_info.color_text));
		button.setBackgroundDrawable(AppUIDrawableHandler.getDefaultButtonSelector(_WatchShowCaseResources.context));
		// The button is returned without a listener; each caller attaches its own click handling.
		return button;
	}
}
