package com.app.wearwatchface.resources;

import android.app.Activity;

import com.app.wearwatchface.interfaces.IViewBlockListener;

/**
 * Holds what the missed-call settings need: the activity, the dialogs (for the choice list that
 * UIComponentHandler opens) and the listener that blocks the views behind them. No screen shows
 * the missed-call settings yet, so nothing is bound here.
 */
public class DialogResources_MissedCall_Setting {
	public Activity context;
	public DialogResources _DialogResources;
	public IViewBlockListener _IViewBlockListener;

	public DialogResources_MissedCall_Setting(Activity context, DialogResources _DialogResources, IViewBlockListener _IViewBlockListener) {
		this.context = context;
		this._DialogResources = _DialogResources;
		this._IViewBlockListener = _IViewBlockListener;
	}
}
