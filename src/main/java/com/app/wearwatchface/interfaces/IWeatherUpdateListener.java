package com.app.wearwatchface.interfaces;

/**
 * Handed on with a weather fetch. The stored weather is announced by the weather broadcast, so
 * no callback is made through it.
 */
public interface IWeatherUpdateListener
{
}
