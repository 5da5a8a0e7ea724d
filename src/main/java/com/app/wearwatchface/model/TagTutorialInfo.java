package com.app.wearwatchface.model;

/**
 * Tag of a tutorial dialog's button: which tutorial (1 upgrade, 2 how it works, 3 lock popup) of
 * which watch face.
 */
public class TagTutorialInfo
{
	public int tutorial_type;
	public int watchface_id;
}
