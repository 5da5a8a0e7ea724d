package com.app.wearwatchface.model;

/**
 * The image and title of an innovative ad.
 */
public class InnovativeAdInfo
{
	public String url;
	public String title;
}
