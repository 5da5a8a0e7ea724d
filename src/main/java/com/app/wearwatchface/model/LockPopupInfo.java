package com.app.wearwatchface.model;

/**
 * The popup of a lock: type 1 simple, 2 tutorial (info names its folder), 3 instant purchase.
 */
public class LockPopupInfo
{
	public int type;
	public String title;
	public String desc;
	public String info;
}
