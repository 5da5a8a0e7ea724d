/*
 * Central table of integer codes used as identifiers: purchase and lock popup kinds, database
 * flags, weather units and lookup modes, settings menu and feature ids, clock options, and dialog,
 * broadcast, tab and tutorial types. Banner comments group the constants, and a value only means
 * something within its group, because the same number recurs across groups (1 stands for many
 * things, 101 for three). Fields marked final are compile-time constants that callers inline, so
 * changing one means recompiling its users. The plain static ones can be reassigned at runtime and
 * cannot serve as switch case labels.
 */
package com.app.wearwatchface.keys;

public class KeysInteger
{
    // ------ IAP ------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public static int KEYS_LOCKPOPUP_INSTANTPURCHASE                        = 3;


    // ------ Type of Builder ----------------------------------------------------------------------------------------------------------------------------------------------------
    public static int KEY_BUILDER_FOR_WATCH                                 = 1;
    /**
     * Builder kind codes, 1 for the watch and 2 for the handheld; both are non-final, so code that
     * branches on them must compare with if-else rather than switch.
     */
    public static int KEY_BUILDER_FOR_HANDHELD                              = 2;

    // ------ Theme UI Layout -----------------------------------------------------------------------------------------------------------------------------------------------------
    public static final int TEMPLATE_UI_1                                   = 1;
    /**
     * Template and look-and-feel numbering both start at 1, so TEMPLATE_UI_1 and
     * TEMPLATE_1_LOOKANDFEEL_1 are equal and only the field being compared tells them apart.
     */
    public static final int TEMPLATE_1_LOOKANDFEEL_1                        = 1;


    // ------ Local Database ------------------------------------------------------------------------------------------------------------------------------------------------------
    public static final int DATABASE_VERSION                                = 1;
    /**
     * Booleans encoded as integers, 1 for true and 0 for false, the same pair the FORECASE_BY_*
     * flags further down use.
     */
    public static int KEY_DB_TRUE                                           = 1;
    public static int KEY_DB_FALSE                                          = 0;

    /**
     * Theme info kinds, color 1 and image 2; the combination item types below keep this numbering
     * and add text as 3.
     */
    public static final int KEY_DB_THEME_INFO_TYPE_COLOR                    = 1;
    public static final int KEY_DB_THEME_INFO_TYPE_IMAGE                    = 2;

    public static int KEY_COMBINATION_ITEM_TYPE_COLOR                       = 1;
    public static int KEY_COMBINATION_ITEM_TYPE_IMAGE                       = 2;
    public static int KEY_COMBINATION_ITEM_TYPE_TEXT                        = 3;

    // ------ Server Connectivity -------------------------------------------------------------------------------------------------------------------------------------------------
    public static int RESPONSE_CODE_SUCCESS                                 = 200;
    /**
     * Standard HTTP status values: 200 for OK and 404 for not found.
     */
    public static int RESPONSE_CODE_FILE_NOT_FOUND                          = 404;


    /**
     * Credential keys for the weather API URL, the IP location API URL and the weather thumbnail,
     * consecutive from 7 to 9.
     */
    public static final int KEY_CREDENTIAL_WEATHER_API_URL                  = 7;
    public static final int KEY_CREDENTIAL_IPLOCATION_API_URL               = 8;
    public static final int KEY_CREDENTIAL_WEATHER_THUMBNAIL                = 9;



    // ------ Temperature ----------------------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_DEFAULT                                     = -1;
    /**
     * Temperature unit codes 1 to 3 for Celsius, Fahrenheit and Kelvin; KEY_DEFAULT at -1 falls
     * outside this and every other range in the section.
     */
    public static final int KEY_TEMPRATURE_FORMULA_CELCIUS                  = 1;
    public static final int KEY_TEMPRATURE_FORMULA_FARHENHEIT               = 2;
    public static final int KEY_TEMPRATURE_FORMULA_KELVIN                   = 3;

    /**
     * Location lookup modes 1 to 4: by city name, city id, geographic coordinates or zip code.
     */
    public static final int KEY_FETCH_VIA_CITYNAME                          = 1;
    public static final int KEY_FETCH_VIA_CITYID                            = 2;
    public static final int KEY_FETCH_VIA_GEOCOORDINATE                     = 3;
    public static final int KEY_FETCH_VIA_ZIPCODE                           = 4;

    // --------- AppSettings -- Menu Id ---------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_CONFIG_MENU_ID_INFORMATION                  = 0;
    /**
     * Settings menu ids run 0 to 6 without gaps, seven entries in all; the ambient preview id 101
     * lies outside that run and equals KEY_CONFIG_ID_AMBIANT_MODE_PREVIEW further down.
     */
    public static final int KEY_CONFIG_MENU_ID_SENDWEAR                     = 1;
    public static final int KEY_CONFIG_MENU_ID_THEME                        = 2;
    public static final int KEY_CONFIG_MENU_ID_WEATHER                      = 3;
    public static final int KEY_CONFIG_MENU_ID_CUSTOMIZATION                = 4;
    public static final int KEY_CONFIG_MENU_ID_WIDGET                       = 5;
    public static final int KEY_CONFIG_MENU_ID_AMBIANTMODE                  = 6;
    public static final int KEY_CONFIG_MENU_ID_AMBIANTMODE_PREVIEW          = 101;



    // --------- WatchFace -- Feature Id ---------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEYS_FEATURE_ID_WEATHER                         = 1;
    /**
     * Feature ids run 1 to 10; the two clock ids below continue at 12 and 13, and no constant in
     * this class takes 11.
     */
    public static final int KEYS_FEATURE_ID_WEAR_BATTERY                    = 2;
    public static final int KEYS_FEATURE_ID_MOBILE_BATTERY                  = 3;
    public static final int KEYS_FEATURE_ID_NOTIFICATION_EMAIL              = 4;
    public static final int KEYS_FEATURE_ID_NOTIFICATION_SMS                = 5;


    public static final int KEYS_FEATURE_ID_PROVERSION                      = 6;
    public static final int KEYS_FEATURE_ID_HOWITWORKS                      = 7;
    public static final int KEYS_FEATURE_ID_DESCRIPTION                     = 8;

    public static final int KEYS_FEATURE_ID_MISSED_CALLS                    = 9;

    public static final int KEYS_FEATURE_ID_IAPPURCHASE                     = 10;
    public static final int KEYS_CLOCK_ANALOG                               = 12;
    public static final int KEYS_CLOCK_DIGITAL                              = 13;
    /**
     * A second analog/digital pair, 1 and 2, separate from the feature ids 12 and 13 above; which
     * pair applies depends on the value being compared.
     */
    public static int KEYS_CLOCK_TYPE_ANALOGUE                              = 1;
    public static int KEYS_CLOCK_TYPE_DIGITAL                               = 2;

    /**
     * Hour format codes, 1 for 12-hour and 2 for 24-hour.
     */
    public static int KEYS_CLOCK_FORMAT_12_HOUR                             = 1;
    public static int KEYS_CLOCK_FORMAT_24_HOUR                             = 2;

    /**
     * Clock shape codes, round 1 and rectangular 2.
     */
    public static final int KEY_CLOCK_SHAPE_ROUND                           = 1;
    public static final int KEY_CLOCK_SHAPE_RECT                            = 2;

    public static int KEYS_DISPLAY_DEVICE_BATTERY                           = 1;
    public static int KEYS_DISPLAY_WEAR_BATTERY                             = 2;

    /**
     * Needle type codes, 1 for smooth and 2 for tick.
     */
    public static final int KEYS_FEATURE_NEEDLETYPE_SMOOTH                  = 1;
    public static final int KEYS_FEATURE_NEEDLETYPE_TICK                    = 2;

    // --------- Notification -- Feature Id ---------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_NOTIFICATION_DIALOG_FEEDBACK                = 1;



    // --------- Dialog Type -- Feature Id ---------------------------------------------------------------------------------------------------------------------------------------------

    public static int KEY_FEEDBACK_DIALOG_TYPE_APPSTART                     = 1;
    /**
     * Feedback dialog trigger types 1 to 5 (app start, sending changes, forced on auto update, app
     * exit, app notification); only the last is final, so it alone can be a switch case label.
     */
    public static int KEY_FEEDBACK_DIALOG_TYPE_ON_SENDCHANGES               = 2;
    public static int KEY_FEEDBACK_DIALOG_TYPE_FORCE_ON_AUTOUPDATE          = 3;
    public static int KEY_FEEDBACK_DIALOG_TYPE_ON_APP_EXIT                  = 4;
    public static final int KEY_FEEDBACK_DIALOG_TYPE_ON_APP_NOTIFICATION    = 5;

    // --------- Key Status ---------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_STATUS_NORMAL                               = 0;
    public static final int KEY_STATUS_FOCUS                                = 1;


    // --------- Key Type Lock ---------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_LOCK_TYPE_IAP                               = 1;
    /**
     * Lock type codes 1 to 6: in-app purchase, five-star rating, then four follow variants named
     * after social networks.
     */
    public static final int KEY_LOCK_TYPE_5_STAR                            = 2;
    public static final int KEY_LOCK_TYPE_FOLLOW_FB                         = 3;
    public static final int KEY_LOCK_TYPE_FOLLOW_TWITTER                    = 4;
    public static final int KEY_LOCK_TYPE_FOLLOW_INSTAGRAM                  = 5;
    public static final int KEY_LOCK_TYPE_FOLLOW_GOOGLEPLUS                 = 6;


    public static int KEY_ADTYPE_BANNERAD                                   = 1;
    public static int KEY_ADTYPE_INNOVATIVEAD                               = 2;


    /**
     * Lock popup kinds, simple 1 and tutorial 2; KEYS_LOCKPOPUP_INSTANTPURCHASE at the top of the
     * class continues the series at 3.
     */
    public static final int KEYS_LOCKPOPUP_SIMPLE                           = 1;
    public static final int KEYS_LOCKPOPUP_TUTORIAL                         = 2;


    // ------------ Ambiant Defaults ----------------------------------------------------

    public static final int KEY_DEFAULT_AMBIANT_FULL_ANALOG_FILLED          = 0;
    /**
     * Built-in ambient styles 0 to 5: full or half analog, each filled or holo, then digital in
     * 12-hour or 24-hour format.
     */
    public static final int KEY_DEFAULT_AMBIANT_FULL_ANALOG_HOLO            = 1;
    public static final int KEY_DEFAULT_AMBIANT_HALF_ANALOG_FILLED          = 2;
    public static final int KEY_DEFAULT_AMBIANT_HALF_ANALOG_HOLO            = 3;
    public static final int KEY_DEFAULT_AMBIANT_DIGITAL_12H                 = 4;
    public static final int KEY_DEFAULT_AMBIANT_DIGITAL_24H                 = 5;

    /**
     * Developer ids 5 and 6 reuse values from the ambient defaults above (5 is also digital
     * 24-hour), so the two groups must not be compared against each other.
     */
    public static final int KEY_DEVELOPER_DROIIPD                           = 5;
    public static final int KEY_DEVELOPER_ELITEFACE                         = 6;



    /**
     * Ambient type codes, 1 for custom and 2 for default.
     */
    public static final int KEYS_AMBIANT_TYPE_CUSTOM                        = 1;
    public static final int KEYS_AMBIANT_TYPE_DEFAULT                       = 2;



    // --------------- Watchface  Handling --------------------------------------------------------------------------------------------------------
    public static final int KEY_BROADCAST_ACTION_UPDATE_WEATHER             = 1;
    /**
     * Broadcast action codes, 1 for weather and 2 for the watch ad; the data update types below
     * are a separate 1-based list in which weather is 5.
     */
    public static final int KEY_BROADCAST_ACTION_UPDATE_WATCHAD             = 2;

    /**
     * Kinds of data an update broadcast names, 1 to 5: device battery, wear battery, missed call
     * count, unread SMS count and weather.
     */
    public static final int KEY_BROADCAST_DATA_UPDATE_TYPE_DEVICE_BATTERY   = 1;
    public static final int KEY_BROADCAST_DATA_UPDATE_TYPE_WEAR_BATTERY     = 2;
    public static final int KEY_BROADCAST_DATA_UPDATE_TYPE_MISSED_CALLS_COUNT = 3;
    public static final int KEY_BROADCAST_DATA_UPDATE_TYPE_UNREAD_SMS_COUNT = 4;
    public static final int KEY_BROADCAST_DATA_UPDATE_TYPE_WEATHER          = 5;




    // --------------- Tab Id ------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_TAB_WATCHFACESETTING                        = 1;
    /**
     * Tab ids 1 to 3: watch face settings, more designs and app settings.
     */
    public static final int KEY_TAB_MOREDESIGN                              = 2;
    public static final int KEY_TAB_APPSETTING                              = 3;


    // --------------- Dialog Type --------------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_CHOICE_DIALOG_TYPE_MULTICHOICE              = 1;
    /**
     * Choice dialog kinds, 1 for multi-choice and 2 for default.
     */
    public static final int KEY_CHOICE_DIALOG_TYPE_DEFAULT                  = 2;



    // ------- Customization Option ------------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_COLORPICKER_OPTION_ID                       = -2;

    // --- tutorial Type --------------------------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_TUTORIAL_TYPE_UPGRADE_PRO                   = 1;
    /**
     * Tutorial types 1 to 3: upgrade to pro, how it works, and others.
     */
    public static final int KEY_TUTORIAL_TYPE_HOWITWORKS                    = 2;
    public static final int KEY_TUTORIAL_TYPE_OTHERS                        = 3;



    // --------------- Ambiant Mode -------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_CONFIG_ID_AMBIANT_MODE                      = 100;
    /**
     * Ambient mode config ids 100 and 101; this preview id is non-final, while the equal
     * KEY_CONFIG_MENU_ID_AMBIANTMODE_PREVIEW is final, so only the latter works as a switch label.
     */
    public static int KEY_CONFIG_ID_AMBIANT_MODE_PREVIEW                    = 101;

    // --------------- Automatic Updation  -------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_UPDATION_AUTO_TRUE                          = 101;
    /**
     * Auto update flags use 101 and 102 rather than 1 and 0, so they must not be mixed with
     * KEY_DB_TRUE and KEY_DB_FALSE; 101 also equals both ambient preview ids.
     */
    public static final int KEY_UPDATION_AUTO_FALSE                         = 102;


    // --------------- background type -------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_UI_BACKGROUNDTYPE_COLOR                     = 1;
    /**
     * Background kinds 1 to 3: color, image and repeat.
     */
    public static final int KEY_UI_BACKGROUNDTYPE_IMAGE                     = 2;
    public static final int KEY_UI_BACKGROUNDTYPE_REPEAT                    = 3;


    // --------------- Db Customization Type -------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_DB_CUSTOMIZATION_TYPE_DECISION              = 4;
    /**
     * Customization type codes are not in sequence here: decision 4, multi-choice 3, combination
     * 5.
     */
    public static final int KEY_DB_CUSTOMIZATION_TYPE_MULTICHOICE           = 3;
    public static final int KEY_DB_CUSTOMIZATION_TYPE_COMBINATION           = 5;


    // --------------- Weather Forcast Days Type -------------------------------------------------------------------------------------------------------------------------------------------

    public static int KEY_WEATHER_FORCAST_DAY_1                             = 2;
    /**
     * Forecast day N maps to code N + 1; for example, KEY_WEATHER_FORCAST_DAY_3 is 4. All three
     * are non-final.
     */
    public static int KEY_WEATHER_FORCAST_DAY_2                             = 3;
    public static int KEY_WEATHER_FORCAST_DAY_3                             = 4;

    // --------------- Weather Forcast Days Info -------------------------------------------------------------------------------------------------------------------------------------------

    public static final int FORECASE_BY_HOUR_TRUE                           = 1;
    /**
     * Forecast flags, 1 for true and 0 for false, matching KEY_DB_TRUE and KEY_DB_FALSE: one pair
     * says whether the forecast is by hour, the other whether it is by day.
     */
    public static final int FORECASE_BY_HOUR_FALSE                          = 0;

    public static final int FORECASE_BY_DAY_TRUE                            = 1;
    public static final int FORECASE_BY_DAY_FALSE                           = 0;


    // --------------- Request Code -------------------------------------------------------------------------------------------------------------------------------------------

    public static final int KEY_REQUEST_CODE_FAIL                           = 0;
    /**
     * Request result codes, 0 for failure and 1 for success, unlike the HTTP 200 and 404 above.
     */
    public static final int KEY_REQUEST_CODE_SUCCESS                        = 1;


}
