/*
 * Keeps the app's settings and status flags in the application SharedPreferences as static get/set
 * pairs over one shared store. Each setter takes an editor from AppPreferenceManager, puts one
 * value under a key name fetched from KeysStringHandler.getInstance(), and commits at once. Each
 * getter reads that key back with a fixed default that applies while nothing is stored. Only the
 * two counter helpers call other members: each reads the current count, changes it and writes it
 * back. Per-watchface settings append the watchface id to a base key, and coordinates are kept as
 * strings and parsed back into doubles.
 */
package com.app.wearwatchface.handler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.wearwatchface.R;
import com.app.wearwatchface.config.ConfigApp;
import com.app.wearwatchface.config.ConfigAppHttp;
import com.app.wearwatchface.helper.AppPreferenceManager;
import com.app.wearwatchface.keys.KeysInteger;

/**
 * All members are static, so callers pass a Context on every call instead of holding an instance;
 * that Context is what AppPreferenceManager uses to reach the store.
 */
public class AppPreferenceManagerHandler {

    /**
     * Get feedback Never Status
     *
     * @param context
     */
    public static boolean getFeedbackStatusNever(Context context) {
        // Reads false until setFeedbackStatusNever has stored a value, so a fresh install reports
        // false here.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().FEEDBACK_NEVER_STATUS, false);
    }

    /**
     * Set Feedback Never Status
     */
    public static void setFeedbackStatusNever(Context context, boolean feedback_never_status) {
        // Every setter in this class uses the same three steps: get an editor, put one value,
        // commit. commit writes synchronously before it returns, so a getter called right
        // afterwards already reads the new value.
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        // The key name is looked up from the KeysStringHandler singleton on every call rather than
        // kept in this class, so setter and getter must use the same field of it to meet.
        editor.putBoolean(KeysStringHandler.getInstance().FEEDBACK_NEVER_STATUS, feedback_never_status);
        editor.commit();
    }

    /**
     * Get feedback Status
     *
     * @param context
     */
    public static boolean getFeedbackStatus(Context context) {
        // Defaults to false, kept under its own FEEDBACK_STATUS key, apart from the "never" flag
        // above.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().FEEDBACK_STATUS, false);
    }

    /**
     * Set Feedback Status
     */
    public static void setFeedbackStatus(Context context, boolean give_feedback) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().FEEDBACK_STATUS, give_feedback);
        editor.commit();
    }

    /**
     * Dec Force Feedback Counter
     *
     * @param context
     */
    public static void decForceFeedbackCounter(Context context) {
        // Counts down from the stored value, which is ConfigApp.MAX_COUNT_FOR_FORCE_FEEDBACK while
        // nothing is stored. If that constant were 5, the first call stores 4 and the next 3. No
        // lower bound is applied, so calls past zero store -1, -2 and so on.
        int feedback_counter = getForceFeedbackCounter(context);
        feedback_counter--;
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putInt(KeysStringHandler.getInstance().FEEDBACK_FORCE_COUNTER, feedback_counter);
        editor.commit();
    }

    /**
     * Get Force Feedback Counter
     *
     * @param context
     */
    public static int getForceFeedbackCounter(Context context) {
        // Returning the full maximum as the default makes an unset counter behave as if it had
        // just been reset. setForceFeedbackCounter can put any starting value back.
        return AppPreferenceManager.getApplicationPrefrences(context).getInt(KeysStringHandler.getInstance().FEEDBACK_FORCE_COUNTER, ConfigApp.MAX_COUNT_FOR_FORCE_FEEDBACK);
    }

    /**
     * Set Force Feedback Counter
     */
    public static void setForceFeedbackCounter(Context context, int feedback_counter) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putInt(KeysStringHandler.getInstance().FEEDBACK_FORCE_COUNTER, feedback_counter);
        editor.commit();
    }

    /**
     * Inc Feedback Counter
     *
     * @param context
     */
    public static void incFeedbackCounter(Context context) {
        // Counts up from the default of 0: with nothing stored the first call writes 1, the second
        // 2. It uses the FEEDBACK_COUNTER key shared with getFeedbackCounter and
        // setFeedbackCounter, which is a separate entry from the force counter.
        int feedback_counter = getFeedbackCounter(context);
        feedback_counter++;
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putInt(KeysStringHandler.getInstance().FEEDBACK_COUNTER, feedback_counter);
        editor.commit();
    }

    /**
     * Get Feedback Counter
     *
     * @param context
     */
    public static int getFeedbackCounter(Context context) {
        return AppPreferenceManager.getApplicationPrefrences(context).getInt(KeysStringHandler.getInstance().FEEDBACK_COUNTER, 0);
    }

    /**
     * Set Feedback Counter
     */
    public static void setFeedbackCounter(Context context, int feedback_counter) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putInt(KeysStringHandler.getInstance().FEEDBACK_COUNTER, feedback_counter);
        editor.commit();
    }

    /**
     * Set Application Cost
     *
     * @param context
     */
    public static void setApplicationCost(Context context, boolean isFree) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().IS_FREE_VERSION, isFree);
        editor.commit();
    }

    /**
     * Get Application Cost
     *
     * @param context
     */
    public static boolean isApplicationFree(Context context) {
        // Defaults to true, so an install with no stored flag reads as the free version until
        // setApplicationCost stores false.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().IS_FREE_VERSION, true);
    }

    /**
     * Get Clock Shape
     *
     * @param context
     * @return
     */
    public static int getClockShape(Context context) {
        // Returns KeysInteger.KEY_CLOCK_SHAPE_RECT until setClockShape stores another value.
        return AppPreferenceManager.getApplicationPrefrences(context).getInt(KeysStringHandler.getInstance().KEY_PREF_CLOCK_SHAPE, KeysInteger.KEY_CLOCK_SHAPE_RECT);
    }

    /**
     * Set Clock Shape
     *
     * @param context
     * @param clock_shape
     */
    public static void setClockShape(Context context, int clock_shape) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putInt(KeysStringHandler.getInstance().KEY_PREF_CLOCK_SHAPE, clock_shape);
        editor.commit();
    }

//Weather Management---------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Set Weather API REST URL
     *
     * @param context
     * @param REST_URL
     */
    public static void setWeatheApiRestURL(Context context, String REST_URL) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        // Editor.putString with a null value removes the key, so storing null here makes
        // getWeatherApiRESTUrl return null again.
        editor.putString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_API_REST_URL, REST_URL);
        editor.commit();
    }

    private static String weatheApiRestURL;

    /**
     * Get Weather API REST URL
     *
     * @param context
     */
    public static String getWeatherApiRESTUrl(Context context) {
        // Returns null when no URL is stored, so callers must handle null before building a
        // request from it.
        return AppPreferenceManager.getApplicationPrefrences(context).getString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_API_REST_URL, null);
    }

    private static boolean RESTServiceCallingStatus;

    /**
     * Set REST Service Calling Status
     *
     * @param context
     * @param is_service_call
     */
    public static void setRESTServiceCallingStatus(Context context, boolean is_service_call) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().KEY_PREF_IS_SERVICE_CALL, is_service_call);
        editor.commit();
    }

    /**
     * Get REST Service Calling Status
     *
     * @param context
     */
    public static boolean isRESTServiceCallingStatus(Context context) {
        // Reads false until a status has been committed.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().KEY_PREF_IS_SERVICE_CALL, false);
    }

    private static String credentialRESTUrl;

    /**
     * Get Credential REST Service URL
     *
     * @param context
     */
    public static String getCredentialRESTUrl(Context context) {
        // Like the weather URL, this reads null while nothing is stored.
        return AppPreferenceManager.getApplicationPrefrences(context).getString(KeysStringHandler.getInstance().KEY_PREF_CREDENTIAL_SERVICE_URL, null);
    }

    /**
     * Set Credential REST Service URL
     *
     * @param context
     * @param credential_restservice_url
     */
    public static void setCredentialRESTUrl(Context context, String credential_restservice_url) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putString(KeysStringHandler.getInstance().KEY_PREF_CREDENTIAL_SERVICE_URL, credential_restservice_url);
        editor.commit();
    }

    private static int totalHTTPRequestSend;

    /**
     * Get Total Weather Api HTTP Request
     *
     * @param context
     * @return
     */
    public static int getTotalWeatherApiHTTPRequestSend(Context context) {
        // Returns -1 when no count is stored, which tells an unset count apart from a stored 0.
        return AppPreferenceManager.getApplicationPrefrences(context).getInt(KeysStringHandler.getInstance().KEY_PREF_TOTAL_WEATHERAPI_HTTP_REQUEST, -1);
    }

    /**
     * Set Total Weather Api HTTP Request
     *
     * @param context
     */
    public static void setTotalWeatherApiHTTPRequestSend(Context context, int total_http_request) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        // Stores the value as given; no increment helper exists for this count. A caller that adds
        // one to the unset value -1 stores 0.
        editor.putInt(KeysStringHandler.getInstance().KEY_PREF_TOTAL_WEATHERAPI_HTTP_REQUEST, total_http_request);
        editor.commit();
    }

    /**
     * Get Total IpLocationapi HTTP Request Send
     *
     * @param context
     * @return
     */
    public static int getTotalIpLocationApiHTTPRequestSend(Context context) {
        SharedPreferences applicationPrefrences = AppPreferenceManager.getApplicationPrefrences(context);
        // Uses the same -1 default as the weather request count.
        return applicationPrefrences.getInt(KeysStringHandler.getInstance().KEY_PREF_TOTAL_IPLOCATION_HTTP_REQUEST, -1);
    }

    /**
     * Set Total IpLocationapi HTTP Request Send
     *
     * @param context
     */
    public static void setTotalIpLocationApiHTTPRequestSend(Context context, int total_http_request) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putInt(KeysStringHandler.getInstance().KEY_PREF_TOTAL_IPLOCATION_HTTP_REQUEST, total_http_request);
        editor.commit();
    }

    /**
     * Get Total Credential Api HTTP Request
     *
     * @param context
     * @return
     */
    public static int getTotalCredentialApiHTTPRequestSend(Context context) {
        // Uses the -1 default as well; it has its own key apart from the weather and IP location
        // counts.
        return AppPreferenceManager.getApplicationPrefrences(context).getInt(KeysStringHandler.getInstance().KEY_PREF_TOTAL_CREDENTIALAPI_HTTP_REQUEST, -1);
    }

    /**
     * Set Total Credential Api HTTP Request
     *
     * @param context
     */
    public static void setTotalCredentialApiHTTPRequestSend(Context context, int total_http_request) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putInt(KeysStringHandler.getInstance().KEY_PREF_TOTAL_CREDENTIALAPI_HTTP_REQUEST, total_http_request);
        editor.commit();
    }

    /**
     * Get Weather Thumbnail URL
     *
     * @param context
     */
    public static String getWeatheThumbnailURL(Context context) {
        // Falls back to ConfigAppHttp.URL_WEATHER_THUMBNAIL_DEFAULT. Because a null put removes
        // the key, storing null here also brings that default back.
        return AppPreferenceManager.getApplicationPrefrences(context).getString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_THUMBNAIL_URL, ConfigAppHttp.URL_WEATHER_THUMBNAIL_DEFAULT);
    }

    /**
     * Set Weather Thumbnail URL
     *
     * @param context
     * @param thumbnail_url
     */
    public static void setWeatheThumbnailURL(Context context, String thumbnail_url) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_THUMBNAIL_URL, thumbnail_url);
        editor.commit();
    }

    /**
     * Set Temprature Formula Info
     *
     * @param context
     */
    public static void setTempratureFormulaInfo(Context context, int temprature_formula_id) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putInt(KeysStringHandler.getInstance().KEY_PREF_TEMPRATURE_FORMULA_ID, temprature_formula_id);
        editor.commit();
    }

    /**
     * Get Temprature Formula Info
     *
     * @param context
     */
    public static int getTempratureFormulaInfo(Context context) {
        // Returns KeysInteger.KEY_TEMPRATURE_FORMULA_CELCIUS until setTempratureFormulaInfo stores
        // another id.
        return AppPreferenceManager.getApplicationPrefrences(context).getInt(KeysStringHandler.getInstance().KEY_PREF_TEMPRATURE_FORMULA_ID, KeysInteger.KEY_TEMPRATURE_FORMULA_CELCIUS);
    }

    /**
     * Get Location City Name
     *
     * @param context
     */
    public static String getLocationCityName(Context context) {
        // Returns null until a city name is stored.
        return AppPreferenceManager.getApplicationPrefrences(context).getString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_CITY_NAME, null);
    }

    private static String locationCityName;

    /**
     * Set Location City Name
     *
     * @param context
     */
    public static void setLocationCityName(Context context, String city_name) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_CITY_NAME, city_name);
        editor.commit();
    }

    /**
     * Get Location Country Code
     *
     * @param context
     */
    public static String getLocationCountryCode(Context context) {
        // Returns null until a country code is stored.
        return AppPreferenceManager.getApplicationPrefrences(context).getString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_COUNRY_CODE, null);
    }

    private static String locationCountryCode;

    /**
     * Set Location Country Code
     *
     * @param context
     */
    public static void setLocationCountryCode(Context context, String country_code) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_COUNRY_CODE, country_code);
        editor.commit();
    }

    /**
     * Get Location Latitude
     *
     * @param context
     */
    public static double getLocationLatitude(Context context) {
        // SharedPreferences has no double type, so the value is kept as text and parsed here. With
        // nothing stored, "0.0" parses to 0.0, which reads the same as a stored latitude of
        // exactly 0.0.
        return Double.parseDouble(AppPreferenceManager.getApplicationPrefrences(context).getString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_LATITUDE, "0.0"));
    }

    private static double locationLatitude;

    /**
     * Set Location Latitude
     *
     * @param context
     */
    public static void setLocationLatitude(Context context, double latitide) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        // "" + latitide uses Double.toString; for example 51.5 becomes "51.5" and parses back to
        // the same double. This round trip keeps full double precision, which putFloat would not.
        editor.putString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_LATITUDE, "" + latitide);
        editor.commit();
    }

    /**
     * Get Location Longitude
     *
     * @param context
     */
    public static double getLocationLongitude(Context context) {
        // Same string round trip as the latitude, with the same "0.0" default.
        return Double.parseDouble(AppPreferenceManager.getApplicationPrefrences(context).getString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_LONGITUDE, "0.0"));
    }

    private static double locationLongitude;

    /**
     * Set Location Longitude
     *
     * @param context
     */
    public static void setLocationLongitude(Context context, double longitude) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putString(KeysStringHandler.getInstance().KEY_PREF_WEATHER_LONGITUDE, "" + longitude);
        editor.commit();
    }

//End Weather Management---------------------------------------------------------------------------------------------------------------------------------------------------------

//Devices Connection Management--------------------------------------------------------------------------------------------------------------------------------------------------

/*start------------Messages Setting-------------------------------------------------------------------------------*/

    /**
     * Set Device UnRead SMS Zero Ackn
     *
     * @param context
     * @param zero_ack
     */
    public static void setDeviceUnReadMessageZeroAckn(Context context, boolean zero_ack) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().KEY_PREF_DEVICE_UNREAD_SMS_ZERO_ACKN, zero_ack);
        editor.commit();
    }

    /**
     * Get Device UnRead SMS Zero Ackn
     *
     * @param context
     */
    public static boolean getDeviceUnReadMessageZeroAckn(Context context) {
        // Reads false until an acknowledgement has been stored.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().KEY_PREF_DEVICE_UNREAD_SMS_ZERO_ACKN, false);
    }
//End Devices Connection Management---------------------------------------------------------------------------------------------------------------------------------------------------------

//Set/Get Wear Devices Model-------------------------------------------------------------------------------------------------------

    private static Object weatherApiRESTUrl;

    /**
     * Get Current Wear Devices Model
     *
     * @param context
     */
    public static String getCurrentWearModel(Context context) {
        // Returns the KEY_WEAR_MODEL_OFFLINE string from KeysStringHandler while no model is
        // stored, so callers get that value rather than null before the first setCurrentWearModel.
        return AppPreferenceManager.getApplicationPrefrences(context).getString(KeysStringHandler.getInstance().KEY_PREF_CURRENT_WEAR_MODEL, KeysStringHandler.getInstance().KEY_WEAR_MODEL_OFFLINE);
    }

    /**
     * Set Current Wear Devices Model
     *
     * @param wear_model
     */
    public static void setCurrentWearModel(Context context, String wear_model) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putString(KeysStringHandler.getInstance().KEY_PREF_CURRENT_WEAR_MODEL, wear_model);
        editor.commit();
    }

    /**
     * Set Ambiant Mode Status of Particular Watchface depending Watchface id
     *
     * @param context
     * @param is_ambiant_mode
     * @param watchface_id
     */
    public static void setAmbiantModeStatus(Context context, boolean is_ambiant_mode, int watchface_id) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        // The key is the base key with the watchface id appended as decimal text, so each
        // watchface has its own entry. For example, id 3 gives the base key followed by "3". The
        // getter must pass the same id to read it back.
        editor.putBoolean(KeysStringHandler.getInstance().KEY_PREF_WEAR_AMBIANT_MODE + watchface_id, is_ambiant_mode);
        editor.commit();
    }

    /**
     * Get Ambiant Mode Status of Particular Watchface depending Watchface id
     */
    public static boolean getAmbiantModeStatus(Context context, int watchface_id) {
        // Any id with no stored entry reads false.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().KEY_PREF_WEAR_AMBIANT_MODE + watchface_id, false);
    }

    /**
     * Set Low Bit Ambiant Mode Status
     *
     * @param context
     * @param is_low_ambiant_mode
     */
    public static void setLowBitAmbiantModeStatus(Context context, boolean is_low_ambiant_mode) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().KEY_PREF_WEAR_LOW_BIT_AMBIANT_MODE, is_low_ambiant_mode);
        editor.commit();
    }

    /**
     * Get Low Bit Ambiant Mode Status
     */
    public static boolean getLowBitAmbiantModeStatus(Context context) {
        // Defaults to true, unlike most flags here, so low-bit ambient reads as on until false is
        // stored.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().KEY_PREF_WEAR_LOW_BIT_AMBIANT_MODE, true);
    }

    /**
     * Set Application Successfully installed status in wear
     *
     * @param context
     * @param has_successfully_installed
     */
    public static void setSuccessfullyRunWatchfaceStatus(Context context, boolean has_successfully_installed) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().KEY_PREF_WEAR_SUCCESS_INSTALL_STATUS, has_successfully_installed);
        editor.commit();
    }

    /**
     * Has Successfully installed Watchface in Wear
     *
     * @param context
     */
    public static boolean getSuccessfullyRunWatchfaceStatus(Context context) {
        // Reads false until a successful run has been recorded.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().KEY_PREF_WEAR_SUCCESS_INSTALL_STATUS, false);
    }

    /**
     * Set Wear Devices Connection Status weather connection established or not established
     *
     * @param context
     */
    public static void setWearDeviceConnectionEstablished(Context context, boolean isConnected) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().KEY_PREF_WEAR_DEVICE_CONNECTION_STATUS, isConnected);
        editor.commit();
    }

    /**
     * Get Wear Devices Connection Status weather connection established or not established
     *
     * @param context
     */
    public static boolean isWearDeviceConnectionEstablished(Context context) {
        // Reads false until a connection has been recorded.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().KEY_PREF_WEAR_DEVICE_CONNECTION_STATUS, false);
    }


    /**
     * Set Application Current Status weather running or not running
     *
     * @param context
     * @param is_app_running
     */
    public static void setApplicationRunningStatus(Context context, boolean is_app_running) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().KEY_PREF_APPLICATION_RUNNING_STATUS, is_app_running);
        editor.commit();
    }

    /**
     * Get Application Current Status weather running or not running
     *
     * @param context
     */
    public static boolean getApplicationRunningStatus(Context context) {
        // Defaults to true, so it reads as running before any status has been stored.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().KEY_PREF_APPLICATION_RUNNING_STATUS, true);
    }

//End Wear Devices Model------------------------------------------------------------------------------------------------------------------


//Wearable Watchface Lifecycle------------------------------------------------------------------------------------------------------------------

    /**
     * Get Auto Update Status By Watchface ID
     *
     * @param context
     * @param watchface_id
     */
    public static boolean getAutoUpdateStatusByWatchfaceID(Context context, long watchface_id) {
        // Uses the same id-suffix scheme as the ambient entries but takes a long id; an id with no
        // stored entry reads false.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().KEY_PREF_INSTANTUPDATE_STATUS + watchface_id, false);
    }

    /**
     * Set Auto Update Status By Watchface ID
     *
     * @param context
     * @param watchface_id
     * @param autoupdate_status
     */
    public static void setAutoUpdateStatusByWatchfaceID(Context context, long watchface_id, boolean autoupdate_status) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().KEY_PREF_INSTANTUPDATE_STATUS + watchface_id, autoupdate_status);
        editor.commit();
    }


    /**
     * Set/Get Watchface Ad Update Status
     */

    public static void setWatchfaceAdUpdateStatus(Context context, boolean has_update) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().KEY_PREF_WATCHFACE_AD_UPDATE_STATUS, has_update);
        editor.commit();
    }

    public static boolean getWatchfaceAdUpdateStatus(Context context) {
        // Reads false until setWatchfaceAdUpdateStatus stores true.
        return AppPreferenceManager.getApplicationPrefrences(context).getBoolean(KeysStringHandler.getInstance().KEY_PREF_WATCHFACE_AD_UPDATE_STATUS, false);
    }


    /*End Watchface Lifecycle----------------------------------------------------------------------------------------------*/


//Device Setting Management---------------------------------------------------------------------------------------------------
    /*Start SMS Setting----------------------------------------------------------------------------------------------*/

    /**
     * Get Maximum Counter For Unread SMS
     *
     * @param context
     * @param watchface_id
     */
    public static int getMaximumCounterForUnreadSMS(Context context, long watchface_id) {
        // Returns -1 when no maximum is stored for this watchface id. The id is appended to the
        // base key as in the other per-watchface entries.
        return AppPreferenceManager.getApplicationPrefrences(context).getInt(KeysStringHandler.getInstance().KEY_PREF_MAX_COUNTER_UNREADSMS + watchface_id, -1);
    }

    /**
     * Set Maximum Counter for Unread SMS
     *
     * @param context
     * @param watchface_id
     * @param max_counter_unreadsms
     */
    public static void setMaximumCounterForUnreadSMS(Context context, long watchface_id, int max_counter_unreadsms) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putInt(KeysStringHandler.getInstance().KEY_PREF_MAX_COUNTER_UNREADSMS + watchface_id, max_counter_unreadsms);
        editor.commit();
    }
    /*End SMS Setting-----------------------------------------------------------------------------------------------*/


    /*Start IP Location Setting-----------------------------------------------------------------------------------------------*/

    /**
     * Set IP Location API REST URL
     *
     * @param ip_location_host
     */
    public static void setIPLocationApiRESTUrl(Context context, String ip_location_host) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putString(KeysStringHandler.getInstance().KEY_PREF_IP_LOCATION_HOST_URL, ip_location_host);
        editor.commit();
    }

    public static String getIPLocationApiRESTUrl(Context context) {
        SharedPreferences applicationPrefrences = AppPreferenceManager.getApplicationPrefrences(context);
        // Falls back to ConfigAppHttp.URL_HOST_IPLOCATION. Storing null through
        // setIPLocationApiRESTUrl removes the key, so this default returns.
        return applicationPrefrences.getString(KeysStringHandler.getInstance().KEY_PREF_IP_LOCATION_HOST_URL, ConfigAppHttp.URL_HOST_IPLOCATION);
    }

    /*End IP Location Setting-----------------------------------------------------------------------------------------------*/


 /*Static Missed Call Log */
    public static void setMissedCallLogHistoryLimit(Context context, String history_limit) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putString(KeysStringHandler.getInstance().KEY_PREF_MISSED_CALL_HISTORY_LIMIT, history_limit);
        editor.commit();
    }

    public static String getMissedCallLogHistoryLimit(Context context) {
        SharedPreferences applicationPrefrences = AppPreferenceManager.getApplicationPrefrences(context);
        // The default is read from the missedcall_historylimit_1 string resource on every call, so
        // it follows the Context's current resources. The limit itself is kept as a string, not a
        // number.
        return applicationPrefrences.getString(KeysStringHandler.getInstance().KEY_PREF_MISSED_CALL_HISTORY_LIMIT, context.getResources().getString(R.string.missedcall_historylimit_1));
    }

    public static void setMissedCallLogMaxCounter(Activity context, int counter) {

    }

    public static void setMissedCallVibrationStatus(Context context, boolean status) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putBoolean(KeysStringHandler.getInstance().KEY_PREF_MISSED_CALL_VIBRATION, status);
        editor.commit();
    }

    public static boolean getMissedCallVibrationStatus(Context context) {
        SharedPreferences applicationPrefrences = AppPreferenceManager.getApplicationPrefrences(context);
        // On until a choice is stored.
        return applicationPrefrences.getBoolean(KeysStringHandler.getInstance().KEY_PREF_MISSED_CALL_VIBRATION, true);
    }

    public static int getMissedCallLogMaxCounter(Context context) {
        SharedPreferences applicationPrefrences = AppPreferenceManager.getApplicationPrefrences(context);
        // Returns 10 until a count is stored through setMissedCallLogMaxCounter.
        return applicationPrefrences.getInt(KeysStringHandler.getInstance().KEY_PREF_MAX_MISSEDCALL_COUNTER, 10);
    }

    public static void setMissedCallLogMaxCounter(Context context, int counter) {
        SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
        editor.putInt(KeysStringHandler.getInstance().KEY_PREF_MAX_MISSEDCALL_COUNTER, counter);
        editor.commit();
    }


}
