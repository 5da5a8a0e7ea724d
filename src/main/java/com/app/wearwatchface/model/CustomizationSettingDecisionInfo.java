package com.app.wearwatchface.model;

/**
 * A decision setting as the watch face reads it.
 */
public class CustomizationSettingDecisionInfo
{
	public boolean status;
}
