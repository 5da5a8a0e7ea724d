/*
 * Static helpers for the watch-face app: flattening a view tree, converting a Kelvin reading into
 * the user's chosen temperature unit, loading weather icons with Glide, deciding when to show
 * feedback prompts, starting or stopping DataHandlingService, mapping an angle to a compass point,
 * and formatting timestamps. The feedback checks read counters through AppPreferenceManagerHandler
 * and also change them, so each call affects what the next call returns. Starting and stopping the
 * service both go through one database check: some watch face must have the mobile battery
 * feature. The date helpers multiply their argument by 1000, so they take seconds since the epoch.
 */
package com.app.wearwatchface.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.wearwatchface.config.ConfigApp;
import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.service.DataHandlingService;
import com.bumptech.glide.Glide;
import com.module.utilityfunctionlib.UtilsWeather;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AppUtilsFunc {

    /**
     * Holds the last activity passed to initContext and stays null until one is passed.
     */
    public static Activity context;

    /**
     * Toasts need an activity to show on; any other context (the watch-face service's) leaves
     * the one held as it is.
     */
    public static void initContext(Context _context) {
        if (_context instanceof Activity) {
            context = (Activity) _context;
        }
    }

    /**
     * Walks the tree depth-first and puts each group before its children. Example: G holding plain
     * view A and group H, where H holds B, gives [G, A, H, B]. A view that is not a group gives a
     * list holding only itself. A group with no children gives an empty list that does not include
     * the group.
     */
    public static ArrayList<View> getAllChildren(View v) {
        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return (viewArrayList);
        }
        ArrayList<View> result = new ArrayList<View>();
        ViewGroup vg = (ViewGroup) v;

        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            ArrayList<View> viewArrayList = new ArrayList<View>();
            // The ViewGroup itself is listed once, before its first child's views.
            if (i == 0) viewArrayList.add(v);
            viewArrayList.addAll(getAllChildren(child));

            result.addAll(viewArrayList);
        }
        return result;
    }

    /**
     * The "#" pattern rounds to a whole number with DecimalFormat's default half-even rounding, so
     * 26.85 becomes "27" and 26.5 becomes "26". If the stored setting is neither the Celsius nor
     * the Fahrenheit key, no branch runs and the method returns null.
     */
    public static String convertTempratureWithFormula(Context context, double temprature) {
        String process_temp = null;
        DecimalFormat decimalFormat_farhenhiet = new DecimalFormat("#");

        DecimalFormat decimalFormat_celcius = new DecimalFormat("#");

        switch (AppPreferenceManagerHandler.getTempratureFormulaInfo(context)) {
            case KeysInteger.KEY_TEMPRATURE_FORMULA_CELCIUS:
                process_temp = decimalFormat_celcius.format(UtilsWeather.kelvinToCelcius(temprature));
                break;
            case KeysInteger.KEY_TEMPRATURE_FORMULA_FARHENHEIT:
                process_temp = decimalFormat_farhenhiet.format(UtilsWeather.convertCelciusToFahrenheit(UtilsWeather.kelvinToCelcius(temprature)));
                break;
        }

        return process_temp;
    }

    public static void loadWeatherImage(Context context,ImageView victim_imageview,String weather_icon)
    {
        // The icon code and ".png" are appended directly to the stored base URL, so that base must
        // already end with any separator it needs.
        String weather_icon_url = AppPreferenceManagerHandler.getWeatheThumbnailURL(context)  + weather_icon + ".png";

        Glide.with(context)
                .load(weather_icon_url)
                .centerCrop()
                .crossFade()
                .into(victim_imageview);
    }

    /**
     * Nothing changes unless a watch face has run successfully and no feedback has been recorded.
     * In that state, each false result increments the counter until it reaches
     * ConfigApp.MAX_COUNT_FOR_FEEDBACK. Example with a maximum of 3: calls made at counts 0, 1 and
     * 2 return false, the next call returns true, and the count goes back to 0.
     */
    public static boolean canShowFeedbackDialog(Context context)
    {
        boolean can_show = false;
        // check if successfully run watchface status true

        if (AppPreferenceManagerHandler.getSuccessfullyRunWatchfaceStatus(context)) {
            // check if app got feedback already

            if (!AppPreferenceManagerHandler.getFeedbackStatus(context)) {

                if (AppPreferenceManagerHandler.getFeedbackCounter(context) >= ConfigApp.MAX_COUNT_FOR_FEEDBACK) {

                    // Resetting here means the prompt comes back only after another full run of
                    // increments.
                    AppPreferenceManagerHandler.setFeedbackCounter(context, 0);

                    can_show = true;
                } else {
                    can_show = false;
                    AppPreferenceManagerHandler.incFeedbackCounter(context);
                }

            } else {
                can_show = false;
            }
        }

        return can_show;
    }

    /**
     * The service starts only when at least one watch face has the mobile battery feature.
     */
    public static void startDataHandlingService(Context context) {
      if(checkIfPossibleToStartService(context)) {
          Intent intent_service = new Intent(context, DataHandlingService.class);
          context.startService(intent_service);
      }
    }

    /**
     * Serves as the gate for stopping as well as starting, despite its name.
     */
    private static boolean checkIfPossibleToStartService(Context context)
    {
        Database _DatabaseHandler = DatabaseHandler.getDatabaseInstance(context);
        return _DatabaseHandler.checkIfAnyWatchFaceHaveFeature(KeysInteger.KEYS_FEATURE_ID_MOBILE_BATTERY);
    }

    public static void stopDataHandlingService(Context context) {
        // Because of this check, when no watch face has the mobile battery feature this method
        // does nothing.
        if(checkIfPossibleToStartService(context)) {

            Intent intent_service = new Intent(context, DataHandlingService.class);
            context.stopService(intent_service);
        }
    }

    public static void startDataHandlingServiceIfPossible(Context context)
    {
        // Stops the service when the app is not running and either the stored wear model is the
        // offline key or no wear connection is recorded. In every other case it calls
        // startDataHandlingService, which can still decline.
        if ((AppPreferenceManagerHandler.getCurrentWearModel(context).equalsIgnoreCase(KeysStringHandler.getInstance().KEY_WEAR_MODEL_OFFLINE)) && (!AppPreferenceManagerHandler.getApplicationRunningStatus(context))) {
            stopDataHandlingService(context);
        } else if((!AppPreferenceManagerHandler.isWearDeviceConnectionEstablished(context)) && (!AppPreferenceManagerHandler.getApplicationRunningStatus(context))) {
            stopDataHandlingService(context);
        }
        else {
            startDataHandlingService(context);
        }
    }



    /**
     * Linear search of the configured types; an empty array gives false.
     */
    public static boolean checkIfFeedbackDialogTypeExistByType(int dialog_type)
    {
        boolean is_type_exist = false;

        for(int k=0;k<ConfigApp.LIST_FEEDBACK_DIALOG_TYPE.length;k++)
        {
            if(ConfigApp.LIST_FEEDBACK_DIALOG_TYPE[k]==dialog_type)
            {
                is_type_exist = true;

                break;
            }
        }

        return is_type_exist;
    }
    /**
     * Unlike canShowFeedbackDialog, this counts down and never resets the counter. Once the
     * counter is at or below zero, every call returns true until feedback is recorded. The
     * force-on-autoupdate type must also be listed in ConfigApp.
     */
    public static boolean canShowForceFeedbackDialog(Context context)
    {
        boolean can_show = false;
        // check if successfully run watchface status true

        if (AppPreferenceManagerHandler.getSuccessfullyRunWatchfaceStatus(context)) {

            if(checkIfFeedbackDialogTypeExistByType(KeysInteger.KEY_FEEDBACK_DIALOG_TYPE_FORCE_ON_AUTOUPDATE)==true) {
                // check if app got feedback already

                if (!AppPreferenceManagerHandler.getFeedbackStatus(context)) {

                    if (AppPreferenceManagerHandler.getForceFeedbackCounter(context) <= 0) {


                        can_show = true;
                    } else {
                        can_show = false;
                        AppPreferenceManagerHandler.decForceFeedbackCounter(context);
                    }

                } else {
                    can_show = false;
                }
            }
        }

        return can_show;
    }


    /**
     * Unlike the string version, this also handles Kelvin. The cast truncates toward zero, so
     * 26.85 becomes 26 and -0.7 becomes 0. An unrecognised setting returns 0.
     */
    public static int convertWeatherWRTSetting(Context context,double weather_in_kelvin)
    {
        double processed_weather = 0;

        switch(AppPreferenceManagerHandler.getTempratureFormulaInfo(context))
        {
            case KeysInteger.KEY_TEMPRATURE_FORMULA_CELCIUS:

                processed_weather = UtilsWeather.kelvinToCelcius(weather_in_kelvin);

                break;

            case KeysInteger.KEY_TEMPRATURE_FORMULA_FARHENHEIT:

                processed_weather = UtilsWeather.convertCelciusToFahrenheit(UtilsWeather.kelvinToCelcius(weather_in_kelvin));

                break;
            case KeysInteger.KEY_TEMPRATURE_FORMULA_KELVIN:

                processed_weather = weather_in_kelvin;

                break;
        }

        return (int) processed_weather;
    }


    /**
     * Each point covers a 45-degree sector centred on it, and the second "N" catches values that
     * round to 8. Example: 100 / 45 = 2.22, which rounds to 2 and gives "E"; 340 / 45 = 7.56,
     * which rounds to 8 and gives "N". An angle below -22.5 gives a negative index and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String angleDirectionByAngle(double angle)
    {
        String [] directions = {"N","NE","E","SE","S","SW","W","NW","N"};

        return directions[ (int)Math.round( ((angle % 360) / 45)) ];

    }


    /**
     * "EE" produces the short day name in the default locale and time zone, and it is then
     * uppercased, for example "MON".
     */
    public static String getDayNameFromMiliseconds(long date)
    {
        Date d = new Date(date*1000);
        DateFormat format2=new SimpleDateFormat("EE");
        String day_name= format2.format(d);
        return day_name.toUpperCase();
    }


    /**
     * The pattern is given by the caller and the result is uppercased.
     */
    public static String getFormattedDateFromMiliseconds(long date,String format)
    {
        Date d = new Date(date*1000);
        DateFormat format2=new SimpleDateFormat(format);
        String formatted_date= format2.format(d);
        return formatted_date.toUpperCase();
    }

    /**
     * Same conversion as above from seconds, but the text keeps the case the pattern produces.
     */
    public static String convertMilisecondsToDateFormat(long miliseconds,String date_format)
    {
        Date date = new Date(miliseconds * 1000);
        SimpleDateFormat df2 = new SimpleDateFormat(date_format);

        String dateText = df2.format(date);

        return dateText;
    }

}
