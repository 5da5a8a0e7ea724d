package com.app.wearwatchface.model;

/**
 * The lock of a menu option: lock_type 1 in-app purchase (lock_info is the product id), 2 five-
 * star rating, 3 to 6 follow on Facebook, Twitter, Instagram, Google+ (lock_info is the page, or
 * empty for the company's).
 */
public class Lock
{
	public int id;
	public int menu_info_id;
	public int lock_type;
	public String lock_info;
	public LockPopupInfo lockPopupInfo;
}
