package com.app.wearwatchface.interfaces;

/**
 * A setting of a watch face was changed and stored.
 */
public interface IWatchfaceSettingChangeListener
{
	void onWatchSettingChange(int watchface_setting_id);
}
