/*
 * Callbacks a weather settings dialog raises for refresh, close, and switching the display between
 * Celsius and Fahrenheit.
 */
package com.app.wearwatchface.interfaces;

import android.view.View;

public interface IWeatherSettingDialogHandlingListener
{
    void onWeatherReferesh(View view);
    void onWeatherSettingClosed(View view);
    void onWeatherDisplayInCelscious(View view);
    void onWeatherDisplayInFarhenheit(View view);
}
