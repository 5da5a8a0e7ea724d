package com.app.wearwatchface.handler;

import android.text.format.Time;

/**
 * The current time and the angles of the analog hands, in degrees clockwise from 12 o'clock.
 */
public class TimeAngleHandler {

	private Time time;

	public void initAnalogClock() {
		time = new Time();
	}

	/** The time, set to now on each call. */
	public Time getTimeInstance() {
		time.setToNow();
		return time;
	}

	/** 30 degrees an hour and half a degree a minute, so the hand moves between the hour marks. */
	public float getHourAngleByTimeInterval(int hour, int minute) {
		return (hour % 12) * 30f + minute * 0.5f;
	}
}
