package com.app.wearwatchface.model;

import android.view.View;

/**
 * Tag of a watch face's auto-update button: its status (KeysInteger.KEY_UPDATION_AUTO_TRUE or
 * KEY_UPDATION_AUTO_FALSE) and the send-now container that is enabled only while it is off.
 */
public class TagAutoUpdation
{
	public int auto_updation_status;
	public long watchface_id;
	public View container_fragment_watchface_setting_menu_updation_sendwear;
}
