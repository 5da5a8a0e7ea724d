/*
 * Home screen with three footer tabs: app settings (fragment index 0), more designs (1) and watch
 * face setting (2), shown through FragmentUtils. Dialogs are overlay views in DialogResources that
 * the back button hides in a fixed order. While resumed, a broadcast receiver refreshes ad and
 * weather data; it is registered in onResume and unregistered in onPause, so the two must stay
 * paired. Ad info is read from the database into the footer icon and the ad dialog, and the ad
 * dialog's tag later gives the package that onClick opens in the market. Activity results go to
 * the in-app billing helper first.
 */
package com.app.wearwatchface.ui;

import java.util.List;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.app.wearwatchface.R;
import com.app.wearwatchface.config.ConfigApp;
import com.app.wearwatchface.config.ConfigMarket;
import com.app.wearwatchface.handler.AlertDialogHandler;
import com.app.wearwatchface.handler.AppContentHandler;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.GoogleIAPurchaseV3Handler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.RedirectHandler;
import com.app.wearwatchface.handler.RestClientHandler;
import com.app.wearwatchface.handler.ToastHandler;
import com.app.wearwatchface.handler.WearDataHandler;
import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.helper.FragmentUtils;
import com.app.wearwatchface.interfaces.IFeedbackDialogHandlingListener;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.WatchAdInfo;
import com.app.wearwatchface.resources.DialogResources;
import com.app.wearwatchface.resources.HomeResources;
import com.bumptech.glide.Glide;
import com.module.utilityfunctionlib.UtilsMarket;

/**
 * Activity - Show all the watches available with different setting parameters
 * 
 */
public class HomeActivity extends FragmentActivity implements
		IViewBlockListener, View.OnClickListener {
	DialogResources _DialogResources;
	HomeResources _HomeResources;
	/**
	 * Replaced by a new receiver on each onResume and released in onPause, so at most one is
	 * registered at a time.
	 */
	private BroadcastReceiver _watchfaceDataUpdateReciever;
	WatchAdInfo innovative_ad_info;
	/**
	 * Holds the KeysInteger key of the tab last shown; it starts at the int default 0, and each
	 * tab handler does nothing when its key already matches.
	 */
	int current_tab_selected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// permitAll lifts StrictMode checks for this thread, so disk and network work, such as the
		// database reads in onWatchAdUpdate, can run on the main thread without a StrictMode
		// penalty.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// The tabs are built anew below, so the system restores none of them.
		super.onCreate(null);
		setContentView(R.layout.activity_home);
		// init must come first, because initSetting uses the dialog and home resources it creates.
		init();
		initSetting();
	}

	private void init() {
		AppUtilsFunc.context = this;
		_DialogResources = new DialogResources(this, this);
		_HomeResources = new HomeResources(this);
	}

	private void initSetting() {
		AppUtilsFunc.startDataHandlingService(this);
		WearDataHandler.checkWearModelAck(this);
		// Dialogs are set up before FragmentUtils receives them on the next lines.
		_DialogResources.initDialogs();
		AppPreferenceManagerHandler.setCredentialRESTUrl(this,
				"https://api.example/RestService.svc/");
		FragmentUtils.initFragments(this, _DialogResources);
		RestClientHandler.fetchWatchAdInfo(this);
		// Exactly one dialog opens at start: the install prompt when the wear companion package is
		// missing, otherwise the instructions.
		if (!UtilsMarket.appInstalledOrNot(this,
				ConfigApp.PACKAGE_ANDROID_WEAR_APP)) {
			AlertDialogHandler.showAndroidWearInstallationDialog(this,
					_DialogResources._default_dialog_1_resources, this);
		} else {
			AlertDialogHandler.showInstructionDialog(this,
					_DialogResources._default_dialog_2_resources, this);
		}
		// Opens on the watch face tab, fragment index 2.
		onWatchfaceTabClick();
	}

	private void unRegisterDataUpdateReciever() {
		unregisterReceiver(_watchfaceDataUpdateReciever);
	}

	private void registerDataUpdateReciever() {
		IntentFilter intentFilter = new IntentFilter(
				KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_DATA_UPDATE_RECIEVER);
		_watchfaceDataUpdateReciever = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Update types other than the two handled fall to default and are ignored.
				int action_type = intent
						.getExtras()
						.getInt(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_DATA_UPDATE_TYPE);
				switch (action_type) {
				case KeysInteger.KEY_BROADCAST_ACTION_UPDATE_WATCHAD:
					// Watch ad info updated
					onWatchAdUpdate();
					break;
				case KeysInteger.KEY_BROADCAST_DATA_UPDATE_TYPE_WEATHER:
					// Weather data updated
					AppContentHandler.updateWeatherData(HomeActivity.this,
							_DialogResources._weather_setting_resources);
					break;
				default:
					break;
				}
			}
		};
		registerReceiver(_watchfaceDataUpdateReciever, intentFilter);
	}

	/**
	 * Update & Display Ad Info below footer shop icon, refresh more design list
	 * fragment
	 */
	private void onWatchAdUpdate() {
		try {
			List<WatchAdInfo> list_watch_ad_info = DatabaseHandler
					.getDatabaseInstance(this).getAllInnovativeAdInfo(this);
			innovative_ad_info = list_watch_ad_info.get(0);
			_HomeResources.img_btn_home_footer_innovativead
					.setVisibility(View.VISIBLE);
			FragmentUtils.refereshMoreDesignList();
			FragmentUtils.renderBillboardAdList();
		} catch (Exception e) {
			return;
		}
		try {
			// Load InnovativeAd footer AD LOGO Img
			if (innovative_ad_info.logo.contains("http")) {
				Glide.with(this)
						.load(innovative_ad_info.logo)
						.placeholder(
								getResources().getDrawable(
										R.drawable.img_loading_logo_droiipd))
						.centerCrop().crossFade()
						.into(_HomeResources.img_btn_home_footer_innovativead);
			}
		} catch (IllegalStateException e) {
		} catch (Exception e) {
		}
		try {
			// Load showing AD IMG
			String url = innovative_ad_info.list_innovative_ad.get(0).url;
			if (url.contains("http")) {
				// The package info stored as the tag is read back in onClick to open the ad's
				// market page.
				_DialogResources._innovative_ad_dialog_resources.container_dialog_innovative_ad_2
						.setTag(innovative_ad_info.packageinfo);
				Glide.with(this).load(url).centerCrop().crossFade()
						.into(_DialogResources._innovative_ad_dialog_resources.img_dialog_innovative_ad);
			}
			// Set even when the URL lacks "http", so the header can change while the image stays
			// unchanged.
			_DialogResources._innovative_ad_dialog_resources.txt_dialog_innovative_ad_header
					.setText(innovative_ad_info.list_innovative_ad.get(0).title);
		} catch (IllegalStateException e) {
		} catch (Exception e) {
		}
	}

	/**
	 * Runs on every return to the screen: restarts the data service, marks the app running,
	 * registers the receiver, and reloads ad info from the database so changes made while paused
	 * appear. The app-start feedback dialog opens only when that feedback type exists and
	 * canShowFeedbackDialog allows it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		AppUtilsFunc.startDataHandlingService(this);
		AppPreferenceManagerHandler.setApplicationRunningStatus(this, true);
		registerDataUpdateReciever();
		onWatchAdUpdate();
		if (AppUtilsFunc
				.checkIfFeedbackDialogTypeExistByType(KeysInteger.KEY_FEEDBACK_DIALOG_TYPE_APPSTART)
				&& AppUtilsFunc.canShowFeedbackDialog(this)) {
			AlertDialogHandler.showFeedbackDialog_1(this,
					_DialogResources._feedback_resources, this, null);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Matches the registration in onResume.
		unRegisterDataUpdateReciever();
	}

	/**
	 * Called when the back button is pressed.
	 */
	@Override
	public void onBackPressed() {
		// Checks the overlays in order (feedback, default 1, default 2, color picker, tutorial,
		// innovative ad); the first visible one is hidden and the press is used up, so one press
		// closes one overlay. With none visible, the exit feedback dialog appears only when
		// feedback has not been given, that dialog type exists and a watch face has run
		// successfully; its "not now" and "never" choices exit, while "give feedback" leaves the
		// screen open. Every other path exits at once.
		if (_DialogResources._feedback_resources.full_container_dialog_feedback_include
				.getVisibility() == View.VISIBLE) {
			_DialogResources._feedback_resources.full_container_dialog_feedback_include
					.setVisibility(View.GONE);
			enableDisableView(true);
			return;
		} else if (_DialogResources._default_dialog_1_resources.full_container_dialog_default_1_include
				.getVisibility() == View.VISIBLE) {
			_DialogResources._default_dialog_1_resources.full_container_dialog_default_1_include
					.setVisibility(View.GONE);
			enableDisableView(true);
			return;
		} else if (_DialogResources._default_dialog_2_resources.full_container_dialog_default_2_include
				.getVisibility() == View.VISIBLE) {
			_DialogResources._default_dialog_2_resources.full_container_dialog_default_2_include
					.setVisibility(View.GONE);
			enableDisableView(true);
			return;
		} else if (_DialogResources._colorpicker_resources.full_container_dialog_color_picker_include
				.getVisibility() == View.VISIBLE) {
			_DialogResources._colorpicker_resources.full_container_dialog_color_picker_include
					.setVisibility(View.GONE);
			enableDisableView(true);
			return;
		} else if (_DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include
				.getVisibility() == View.VISIBLE) {
			_DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include
					.setVisibility(View.GONE);
			enableDisableView(true);
			return;
		} else if (_DialogResources._innovative_ad_dialog_resources.full_container_dialog_innovative_ad_include
				.getVisibility() == View.VISIBLE) {
			_DialogResources._innovative_ad_dialog_resources.full_container_dialog_innovative_ad_include
					.setVisibility(View.GONE);
			enableDisableView(true);
			return;
		} else if (!AppPreferenceManagerHandler.getFeedbackStatus(this)) {
			if (AppUtilsFunc
					.checkIfFeedbackDialogTypeExistByType(KeysInteger.KEY_FEEDBACK_DIALOG_TYPE_ON_APP_EXIT)) {
				if (AppPreferenceManagerHandler
						.getSuccessfullyRunWatchfaceStatus(this)) {
					AlertDialogHandler.showFeedbackDialog_1(
							this,
							_DialogResources._feedback_resources,
							this,
							new IFeedbackDialogHandlingListener() {

								@Override
								public void onFeedbackDialogGiveFeedback(
										View dialog_container) {
								}

								@Override
								public void onFeedbackDialogNotNow(
										View dialog_container) {
									HomeActivity.super.onBackPressed();
									finish();
									// Ends the whole process, so static fields such as
									// AppUtilsFunc.context start over on the next launch.
									System.exit(0);
								}

								@Override
								public void onFeedbackDialogNever(
										View dialog_container) {
									HomeActivity.super.onBackPressed();
									finish();
									System.exit(0);

								}
							});
				} else {
					super.onBackPressed();
					finish();
					System.exit(0);
				}
			} else {
				super.onBackPressed();
				finish();
				System.exit(0);
			}
		} else {
			super.onBackPressed();
			finish();
			System.exit(0);
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// The flag is cleared before the service start check, which is given the application
		// context because this activity may be going away.
		AppPreferenceManagerHandler.setApplicationRunningStatus(this, false);
		AppUtilsFunc.startDataHandlingServiceIfPossible(this
				.getApplicationContext());
	}

	@Override
	public void enableDisableView(boolean isViewEnable) {

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		// The ad image and the second container both close the dialog and open the market page for
		// the tagged package. If no ad has set the tag, getTag() is null, the exception is caught,
		// and the dialog only closes.
		case R.id.img_dialog_innovative_ad:
			_DialogResources._innovative_ad_dialog_resources.full_container_dialog_innovative_ad_include
					.setVisibility(View.GONE);
			enableDisableView(true);
			try {
				UtilsMarket
						.openApplicationInMarket(
								this,
								ConfigMarket.MARKETPLACE,
								_DialogResources._innovative_ad_dialog_resources.container_dialog_innovative_ad_2
										.getTag().toString());
			} catch (Exception e) {

			}
			break;
		// The first container only closes the dialog.
		case R.id.container_dialog_innovative_ad_1:
			_DialogResources._innovative_ad_dialog_resources.full_container_dialog_innovative_ad_include
					.setVisibility(View.GONE);
			enableDisableView(true);
			break;
		case R.id.container_dialog_innovative_ad_2:
			_DialogResources._innovative_ad_dialog_resources.full_container_dialog_innovative_ad_include
					.setVisibility(View.GONE);
			enableDisableView(true);
			try {
				UtilsMarket
						.openApplicationInMarket(
								this,
								ConfigMarket.MARKETPLACE,
								_DialogResources._innovative_ad_dialog_resources.container_dialog_innovative_ad_2
										.getTag().toString());
			} catch (Exception e) {

			}
			break;
		case R.id.btn_fragment_app_setting_followus_facebook:
			RedirectHandler.redirectFacebookSocialPage(this);
			break;
		case R.id.btn_fragment_app_setting_followus_twitter:
			RedirectHandler.redirectTwitterSocialPage(this);
			break;
		case R.id.btn_fragment_app_setting_followus_instagram:
			RedirectHandler.redirectInstagramSocialPage(this);
			break;
		case R.id.btn_fragment_app_setting_followus_gmail:
			RedirectHandler.redirectGooglePlusSocialPage(this);
			break;
		case R.id.container_fragment_app_setting_menu_shop_enter:
			// Only the one developer key handled here opens a developer listing; any other value
			// leaves the click without effect.
			switch (ConfigApp.DEVELOPER) {
			case KeysInteger.KEY_DEVELOPER_DROIIPD:
				UtilsMarket
						.openAllAppsOfDeveloperWithMarket(
								this,
								ConfigMarket.MARKETPLACE,
								"",
								ConfigMarket.DEVELOPER_NAME_DROIIPD,
								ConfigMarket.URL_DEVELOPER_DROIIPD_GOOGLEPLAY,
								"");
				break;
			default:
				// None Default Platform Implementation
				break;
			}
			break;
		case R.id.container_fragment_app_setting_menu_support_instruction:
			AlertDialogHandler.showInstructionDialog(this,
					_DialogResources._default_dialog_2_resources, this);
			break;
		case R.id.container_fragment_app_setting_menu_support_web:
			RedirectHandler.redirectBrandWebsite(this);
			break;
		case R.id.container_fragment_app_setting_menu_support_sendlove:
			AlertDialogHandler.showFeedbackDialog_1(this,
					_DialogResources._feedback_resources, this, null);
			break;
		case R.id.container_btn_home_footer_setting:
			onAppSettingTabClick();
			break;
		case R.id.container_btn_home_footer_watchface:
			onWatchfaceTabClick();
			break;
		case R.id.container_btn_home_footer_moredesign:
			onMoreDesignTabClick();
			break;
		case R.id.container_btn_home_footer_innovativead:
			// The ad dialog opens only after onWatchAdUpdate has loaded an entry and made the
			// footer icon visible.
			if (_HomeResources.img_btn_home_footer_innovativead.getVisibility() == View.VISIBLE) {
				AlertDialogHandler
						.showInnovativeAdDialog(
								this,
								_DialogResources._innovative_ad_dialog_resources,
								this);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Each tab handler follows the same pattern: reset all footer buttons, record the new key,
	 * highlight its own icon and container, then show its fragment by index. A repeat click on the
	 * current tab does nothing.
	 */
	private void onWatchfaceTabClick() {
		if (current_tab_selected != KeysInteger.KEY_TAB_WATCHFACESETTING) {
			setAllTabToDefault();
			current_tab_selected = KeysInteger.KEY_TAB_WATCHFACESETTING;
			_HomeResources.img_btn_home_footer_watchface
					.setBackground(AppUIDrawableHandler.getWatchfaceSetting(
							this, true));
			_HomeResources.container_btn_home_footer_watchface
					.setBackground(AppUIDrawableHandler.getFooterButtonSelector(
							this, true));
			FragmentUtils.showFragment(this, 2);
		}
	}

	private void onMoreDesignTabClick() {
		if (current_tab_selected != KeysInteger.KEY_TAB_MOREDESIGN) {
			// Switches only when at least one watch ad is stored; otherwise a toast is shown and
			// the current tab stays selected.
			if (DatabaseHandler.getDatabaseInstance(this)
					.getAllWatchAdInfoCount() > 0) {
				setAllTabToDefault();
				current_tab_selected = KeysInteger.KEY_TAB_MOREDESIGN;
				_HomeResources.img_btn_home_footer_moredesign
						.setBackground(AppUIDrawableHandler.getFooterMoreDesign(
								this, true));
				_HomeResources.container_btn_home_footer_moredesign
						.setBackground(AppUIDrawableHandler
								.getFooterButtonSelector(this, true));
				// When the ad update flag is set, the fragment is added again so it is built anew
				// instead of just shown.
				if (AppPreferenceManagerHandler
						.getWatchfaceAdUpdateStatus(this)) {
					FragmentUtils.reAddFragment(this, 1);
				} else {
					FragmentUtils.showFragment(this, 1);
				}
			} else {
				ToastHandler.showNoMoreDesigns(this);
			}
		}
	}

	private void onAppSettingTabClick() {
		if (current_tab_selected != KeysInteger.KEY_TAB_APPSETTING) {
			setAllTabToDefault();
			current_tab_selected = KeysInteger.KEY_TAB_APPSETTING;
			_HomeResources.img_btn_home_footer_setting
					.setBackground(AppUIDrawableHandler.getFooterSetting(this,
							true));
			_HomeResources.container_btn_home_footer_setting
					.setBackground(AppUIDrawableHandler.getFooterButtonSelector(
							this, true));
			FragmentUtils.showFragment(this, 0);
		}
	}

	/**
	 * Sets all three icons and containers to their unselected drawables, so exactly one tab is
	 * highlighted after each handler runs.
	 */
	private void setAllTabToDefault() {
		_HomeResources.img_btn_home_footer_watchface
				.setBackground(AppUIDrawableHandler.getWatchfaceSetting(this,
						false));
		_HomeResources.img_btn_home_footer_moredesign
				.setBackground(AppUIDrawableHandler
						.getFooterMoreDesign(this, false));
		_HomeResources.img_btn_home_footer_setting
				.setBackground(AppUIDrawableHandler
						.getFooterSetting(this, false));
		_HomeResources.container_btn_home_footer_moredesign
				.setBackground(AppUIDrawableHandler.getFooterButtonSelector(
						this, false));
		_HomeResources.container_btn_home_footer_watchface
				.setBackground(AppUIDrawableHandler.getFooterButtonSelector(
						this, false));
		_HomeResources.container_btn_home_footer_setting
				.setBackground(AppUIDrawableHandler.getFooterButtonSelector(
						this, false));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared only while it still points here, so a newer activity that has already set it
		// keeps its value.
		if (AppUtilsFunc.context == this) {
			AppUtilsFunc.context = null;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The billing helper handles its own purchase results, and only results it does not handle
		// reach the default handling.
		if (!GoogleIAPurchaseV3Handler
				.getInstance()
				.mHelper
				.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

}
