package com.app.wearwatchface.model;

/**
 * Two settings (config ids) that exclude each other: choosing in one sets the other to none.
 */
public class WatchfaceThemeConnectInfo
{
	public int connect_config_id;
	public int connect_with_config_id;
}
