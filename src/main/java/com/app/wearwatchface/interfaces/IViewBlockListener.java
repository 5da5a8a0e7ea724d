package com.app.wearwatchface.interfaces;

/**
 * Told when an overlay dialog opens (false) or closes (true), so the views behind it can be
 * blocked or given back their input.
 */
public interface IViewBlockListener
{
	void enableDisableView(boolean isViewEnable);
}
