/*
 * Sets up shared app state once at launch, then hands over to the home screen after one second.
 * The order matters: the UI builder must exist before the wear UI builder reads its mapping for
 * the canvas size, and the database instance must exist before data is added. The splash then
 * records a cost preference, starts a single one-second timer that closes itself and opens
 * HomeActivity, and marks the app as running on every resume.
 */
package com.app.wearwatchface.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.app.wearwatchface.R;
import com.app.wearwatchface.config.ConfigWearUI;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.handler.WearUIHandler;
import com.app.wearwatchface.helper.AppUtilsFunc;

/**
 * Activity - Different configuration initialisation for app
 * 
 */
public class ConfigurationSplashActivity extends Activity {
	CountDownTimer mCountDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		init();
		initSetting();
	}

	private void init() {
		AppUtilsFunc.context = this;
		// Must run before WearUIHandler below, which asks this builder's mapping info to turn the
		// canvas dimension into pixels.
		UIHandler.initUIBuilder(this);
		DatabaseHandler.initDatabaseInstance(this);
		// Needs the instance opened on the line above.
		DatabaseHandler.addDataToDB(this);
		// Width and height come from the same converted dimension, so the wear canvas is square.
		WearUIHandler
				.initUIBuilder(
						UIHandler.getUIBuilderInstance(this)._uiUiMappingInfo
								.getPX(ConfigWearUI.MAX_WEAR_CANVAS_DIMENSION),
						UIHandler
								.getUIBuilderInstance(this)._uiUiMappingInfo
								.getPX(ConfigWearUI.MAX_WEAR_CANVAS_DIMENSION));
	}

	private void initSetting() {
		AppPreferenceManagerHandler.setApplicationCost(this, true);
		// Total time and tick interval are both 1000 ms, so onTick has nothing to do and only
		// onFinish matters.
		mCountDownTimer = new CountDownTimer(1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// DO NOTHING
			}

			@Override
			public void onFinish() {
				// Finishing first keeps the splash off the back stack, so back from home does not
				// return here.
				finish();
				Intent intent = new Intent(ConfigurationSplashActivity.this,
						HomeActivity.class);
				startActivity(intent);
			}
		};
		mCountDownTimer.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppPreferenceManagerHandler.setApplicationRunningStatus(this, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Left before its second is up, the splash opens no home screen.
		mCountDownTimer.cancel();
	}

}
