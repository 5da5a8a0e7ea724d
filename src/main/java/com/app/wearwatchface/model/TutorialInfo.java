package com.app.wearwatchface.model;

/**
 * A page of a tutorial: the asset path of its image.
 */
public class TutorialInfo
{
	public String image_path;
}
