package com.app.wearwatchface.model;

/**
 * An ad of the billboard: its package and its logo.
 */
public class BillboardAdInfo
{
	public String packageID;
	public String billboard_logo;
}
