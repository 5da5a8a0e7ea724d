/*
 * Draws a single-hand analog watch face: one rotating needle whose angle comes from the hour and
 * minute, over a light or dark background, dial artwork, a fixed brand logo and name, and an
 * optional day-of-month. initBuilder loads saved settings for this model from the database and
 * settings handler, then loads and resizes bitmaps and builds paints and paths once. onDraw runs
 * each frame and picks one of three paths: the shared default ambient drawing, this face's own
 * ambient drawing, or the full interactive drawing. A settings broadcast for this model reruns the
 * settings load, so the next frame uses the new dial, date flag and colours. A data broadcast only
 * refreshes battery information.
 */
package com.app.wearwatchface.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import com.app.wearwatchface.handler.AmbiantModeHandler;
import com.app.wearwatchface.handler.AntialiasHandler;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.TimeAngleHandler;
import com.app.wearwatchface.handler.WatchFaceSettingHandler;
import com.app.wearwatchface.handler.WatchfaceInformationProvider;
import com.app.wearwatchface.handler.WearUIElementHandler;
import com.app.wearwatchface.handler.WearUIHandler;
import com.app.wearwatchface.helper.BatteryManager;
import com.app.wearwatchface.helper.WatchFaceBuilder;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.CustomizationSettingDecisionInfo;
import com.app.wearwatchface.model.WatchfaceImageColorSetting;
import com.module.utilityfunctionlib.UtilsGeneral;

import java.util.ArrayList;

public class EFA06_Builder extends WatchFaceBuilder{

    String clock_shape;
    int watchface_ambiant_key;
    /**
     * Starts as custom ambient; initAmbiantModeSetting sets the real value from the stored ambient
     * setting on every settings load.
     */
    int watchface_ambiant_type = KeysInteger.KEYS_AMBIANT_TYPE_CUSTOM;
    /**
     * Needle style passed to AmbiantModeHandler when the default ambient mode is drawn.
     */
    int watchface_needle_type = KeysInteger.KEYS_FEATURE_NEEDLETYPE_TICK;
    int watchface_id,watchface_setting_id;
    /**
     * The simple class name up to the first underscore, so this class yields "EFA06"; it is the
     * key for database lookups and for matching settings broadcasts.
     */
    String model_name = getClass().getSimpleName().split("_")[0];
    Context context;
    Canvas canvas;
    private Bitmap
            image_background_black_without_date,
            image_background_black_with_date,
            image_background_white_without_date,
            image_background_white_with_date,
            image_dial_round,
            image_dial_round_background_black,
            image_dial_round_background_white,
            image_dial_square,
            image_dial_square_background_black,
            image_dial_square_background_white,
            image_needle_ambient,
            image_dial_round_ambient,
            img_brandlogo_black,
            img_brandlogo_white,
            image_dial_square_ambient;
    private Paint
            paint,
            cl_background_color,
            date_paint_black,
            date_paint_white,
            cl_needle,
            cl_background_ambiant,
            name_paint;
    private Typeface typeface_date,typeface_name;

    Path triangle,triangle2;
    int device_canvas_width,device_canvas_height;
    float center_device_canvas_x,center_device_canvas_y;
    TimeAngleHandler _TimeAngleHandler;
    WearUIElementHandler _WearUIElementHandler;
    /**
     * Config id used to read the ambient-mode setting, alongside the dial (4), background (3) and
     * time (2) config ids below.
     */
    int KEY_WATCHFACESETTING_CONFIG_ID_AMBIANTMODE = 100;
    private int img_needle_minut_light_center_x, img_needle_minut_light_center_y;
    /**
     * Both are reread on every settings load: the first gives the paint colour for needle, marker
     * and name; the second chooses the ambient mode.
     */
    WatchfaceImageColorSetting _background_color_setting,_watchfaceAmbiantModeSetting;

    //watchface setting
    int KEY_CUSTOMIZATION_CONFIG_ID_TIME_SETTING = 2;


    //pragma mark- key watchface setting discrete
    int KEY_CUSTOMIZATION_DATE_DISPLAY_INDEX = 0;

    //pragma mark- key watchface setting discrete
    boolean date_display;

    private BroadcastReceiver _watchfaceSettingUpdateReciever,
            _watchfaceDataUpdateReciever;

    /**
     * Local codes for the dial theme; watchface_dial holds one of them and every light-or-dark
     * drawing branch compares against LIGHT, so any other value draws the dark artwork.
     */
    int KEYS_FEATURE_BACKGROUND_LIGHT = 1;
    int KEYS_FEATURE_BACKGROUND_DARK = 2;
    /**
     * Light until initWatchFaceSetting reads the stored dial choice.
     */
    int watchface_dial = KEYS_FEATURE_BACKGROUND_LIGHT;

    int KEY_WATCHFACESETTING_CONFIG_ID_DIAL = 4;
    int KEY_WATCHFACESETTING_CONFIG_ID_BACKGROUND = 3;



    /**
     * Entry point: init loads handlers, settings and artwork, then initSetting prepares bitmap
     * filtering and the analog clock; onDraw assumes both have run.
     */
    @Override
    public void initBuilder(Context context) {
        this.context = context;
        init();
        initSetting();
    }

    /**
     * The order here matters: typefaces must exist before initDisplayInformation copies them into
     * paints, and those paints must exist before initWatchFaceSetting sets their colour, or
     * renderWatchFaceSetting would throw a NullPointerException.
     */
    private void init() {
        _TimeAngleHandler = new TimeAngleHandler();
        _WearUIElementHandler = new WearUIElementHandler();
        _WearUIElementHandler.initWearUIElementHandler(context,model_name);

        //init ambiant mode
        AmbiantModeHandler.initAmbientModeHandler(context);

        initTypeFace();
        initDisplayInformation();
        // Also loads the dial bitmaps through dialSettingChange, so initArtAssets only has to load
        // the artwork that does not depend on the dial theme.
        initWatchFaceSetting();
        initArtAssets();
    }

    /**
     * Turns on bitmap filtering for the shared paint used by every non-ambient bitmap draw, so
     * scaled artwork is smoothed.
     */
    private void initSetting() {
        AntialiasHandler.getAntialiasInstance().setFilterBitmap(true);
        _TimeAngleHandler.initAnalogClock();
    }



    /**
     * Rereads every user choice for this model and applies it; runs once at start and again for
     * each matching settings broadcast. Watchface id leads to setting id, which keys all later
     * lookups.
     */
    private void initWatchFaceSetting() {
        //getting watchface id by model name
        watchface_id = DatabaseHandler.getDatabaseInstance(context).getWatchFaceIdByModel(model_name);

        //getting watchface setting id by watchface model
        watchface_setting_id = DatabaseHandler.getDatabaseInstance(context).getWatchFaceSettingIDByWatchfaceID(watchface_id);


        // Case-insensitive compare: "Light" or "LIGHT" gives the light theme; any other stored
        // choice, including an unknown one, gives dark.
        watchface_dial = WatchFaceSettingHandler.getWatchfaceCustomizationSettingChoiceByConfigID(context,watchface_setting_id,KEY_WATCHFACESETTING_CONFIG_ID_DIAL).equalsIgnoreCase("Light")
                ?KEYS_FEATURE_BACKGROUND_LIGHT:
                KEYS_FEATURE_BACKGROUND_DARK;



        //getting list of settings decisions
        ArrayList<CustomizationSettingDecisionInfo> list_setting_customization_decision = WatchFaceSettingHandler.getWatchfaceCustomizationSettingDecisionListByConfigID(context,watchface_setting_id,KEY_CUSTOMIZATION_CONFIG_ID_TIME_SETTING);
        // Reads the first decision of the time-setting group as the date on/off flag; the list
        // must hold at least one entry or get throws IndexOutOfBoundsException.
        date_display = list_setting_customization_decision.get(KEY_CUSTOMIZATION_DATE_DISPLAY_INDEX).status;
        // Fetched before renderWatchFaceSetting, which reads it.
        _background_color_setting = WatchFaceSettingHandler.getWatchfaceImageColorSettingByConfigID(context,watchface_setting_id,KEY_WATCHFACESETTING_CONFIG_ID_BACKGROUND);

        //rendering in UI
        renderWatchFaceSetting();

        //needle color change
        dialSettingChange();
    }

    /**
     * Swaps the dial bitmaps between the white and black artwork. It
     * reloads them on each settings change, resizes them to 640x640 and crops them to a circle on
     * shape 1.
     */
    private void dialSettingChange() {
        // Light theme loads the white-background dial art, dark loads the black one; both shapes
        // are loaded so drawDial can pick by clock shape at draw time.
        if(watchface_dial == KEYS_FEATURE_BACKGROUND_LIGHT){
            image_dial_square = _WearUIElementHandler.getImageBitmapByName("image_dial_square_background_white");
            image_dial_round = _WearUIElementHandler.getImageBitmapByName("image_dial_round_background_white");
        }else{
            image_dial_square = _WearUIElementHandler.getImageBitmapByName("image_dial_square_background_black");
            image_dial_round = _WearUIElementHandler.getImageBitmapByName("image_dial_round_background_black");
        }

        //assets resize
        image_dial_square = _WearUIElementHandler.resizeImage(context,image_dial_square, 640,640);
        // Both dials go to the same 640 by 640 design size as the backgrounds, so they line up
        // when drawn at the canvas origin.
        image_dial_round = _WearUIElementHandler.resizeImage(context,image_dial_round, 640,640);

        //assets crop
        if(AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_ROUND){
            // On round screens both dial bitmaps are cropped, including the square one that
            // drawDial will not use there.
            image_dial_square = _WearUIElementHandler.getCirclularBitmap(image_dial_square);
            image_dial_round = _WearUIElementHandler.getCirclularBitmap(image_dial_round);
        }

    }

    /**
     * Font ids 1 and 2 are read from the UI element handler; the typefaces are only stored here
     * and attached to paints in initDisplayInformation.
     */
    private void initTypeFace(){
        typeface_name = _WearUIElementHandler.getFontTypeFaceById(1);
        typeface_date = _WearUIElementHandler.getFontTypeFaceById(2);
    }

    /**
     * Only colour type 1 applies the stored value; for any other type the three paints keep their
     * current colour, which on first load is the Paint default.
     */
    private void renderWatchFaceSetting() {

        //defineing background color
        if(_background_color_setting.type == 1){
            // The same parsed colour goes to the name text, the fixed top marker and the needle,
            // so all three always match.
            name_paint.setColor(UtilsGeneral.convertStringToIntegerColor(_background_color_setting.value));
            cl_background_color.setColor(UtilsGeneral.convertStringToIntegerColor(_background_color_setting.value));
            cl_needle.setColor(UtilsGeneral.convertStringToIntegerColor(_background_color_setting.value));
        }

        // Runs on every settings load, so a broadcast can switch between custom and default
        // ambient drawing.
        initAmbiantModeSetting();
    }

    /**
     * A name containing the custom key, compared in lower case, selects this face's own ambient
     * drawing; any other name must start with an integer before the first underscore, for example
     * "3_x" gives key 3, or parseInt throws NumberFormatException.
     */
    private void initAmbiantModeSetting() {
        _watchfaceAmbiantModeSetting = WatchFaceSettingHandler.getWatchfaceImageColorSettingByConfigID(context,watchface_setting_id,KEY_WATCHFACESETTING_CONFIG_ID_AMBIANTMODE);
        if(_watchfaceAmbiantModeSetting.name.toLowerCase().contains(KeysStringHandler.getInstance().KEY_AMBIANT_MODE_CUSTOM)){
            watchface_ambiant_type = KeysInteger.KEYS_AMBIANT_TYPE_CUSTOM;
        }else{ //default ambiant mode
            watchface_ambiant_type = KeysInteger.KEYS_AMBIANT_TYPE_DEFAULT;
            watchface_ambiant_key = Integer.parseInt(_watchfaceAmbiantModeSetting.name.split("_")[0]);
        }
    }

    /**
     * Loads the artwork that does not depend on the dial theme: all four background variants, the
     * ambient dial and needle, and both logo colours, so drawing can switch between them without
     * reloading.
     */
    private void initArtAssets() {

        //finding clock shape
        clock_shape = AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_RECT?"rect":"round";

        //image_background
        image_background_black_with_date = _WearUIElementHandler.getImageBitmapByName("image_background_black_with_date");
        image_background_black_without_date = _WearUIElementHandler.getImageBitmapByName("image_background_black_without_date");
        image_background_white_with_date = _WearUIElementHandler.getImageBitmapByName("image_background_white_with_date");
        image_background_white_without_date = _WearUIElementHandler.getImageBitmapByName("image_background_white_without_date");


        //ambiant
        image_dial_round_ambient = _WearUIElementHandler.getImageBitmapByName("image_dial_round_ambient");
        image_dial_square_ambient = _WearUIElementHandler.getImageBitmapByName("image_dial_square_ambient");
        image_needle_ambient = _WearUIElementHandler.getImageBitmapByName("image_needle_ambient");


        img_brandlogo_black = _WearUIElementHandler.getImageBitmapByName("img_brandlogo_black");
        img_brandlogo_white = _WearUIElementHandler.getImageBitmapByName("img_brandlogo_white");

        //ambiant mode color
        cl_background_ambiant = new Paint();
        // Ambient background is fixed black and is not affected by the colour setting.
        cl_background_ambiant.setColor(UtilsGeneral.convertStringToIntegerColor("#000000"));

        //asest resize
        resizeArtAssets();
    }

    /**
     * Sizes and positions here are given in design units and turned into device pixels through
     * getPX and getPY, so the same numbers work on any screen size.
     */
    private void initDisplayInformation() {
        //date
        date_paint_black = new Paint();
        date_paint_black.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Text size is 42 design units; centre alignment makes the x passed to drawText the middle
        // of the date text.
        date_paint_black.setTextSize(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(42));
        date_paint_black.setTypeface(typeface_date);
        date_paint_black.setTextAlign(Paint.Align.CENTER);
        date_paint_black.setAntiAlias(true);
        date_paint_black.setColor(Color.BLACK);
        // The copy constructor takes over size, typeface, alignment and anti-aliasing, so only the
        // colour differs between the two date paints.
        date_paint_white = new Paint(date_paint_black);
        date_paint_white.setColor(Color.WHITE);

        //name
        name_paint = new Paint();
        name_paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        name_paint.setTextSize(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(27));
        name_paint.setTypeface(typeface_name);
        name_paint.setTextAlign(Paint.Align.CENTER);
        name_paint.setAntiAlias(true);

        //background color
        cl_background_color = new Paint();
        cl_background_color.setFlags(Paint.ANTI_ALIAS_FLAG);
        cl_background_color.setAntiAlias(true);
        // Stroke width matters only for the needle's drawLine; paths and circles drawn with these
        // paints use the default fill style.
        cl_background_color.setStrokeWidth(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(10));

        //needle color
        cl_needle = new Paint();
        cl_needle.setFlags(Paint.ANTI_ALIAS_FLAG);
        cl_needle.setAntiAlias(true);
        cl_needle.setStrokeWidth(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(10));


        // Small marker with its tip at (320, 17) and base at y 31 near the top centre; it is drawn
        // without rotation, so it stays fixed at the twelve o'clock position.
        triangle = new Path();
        triangle.moveTo(
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(17));
        triangle.lineTo(
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(328),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(31));
        triangle.lineTo(
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(313),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(31));
        triangle.close();


        // Tail triangle with tip at (320, 385) and base at y 407, below the 320 centre; it is
        // drawn inside the rotated frame, so it turns with the needle.
        triangle2 = new Path();
        triangle2.moveTo(
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(385));
        triangle2.lineTo(
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(334),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(407));
        triangle2.lineTo(
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(306),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(407));
        triangle2.close();
    }

    /**
     * Full-screen artwork is scaled to 640 by 640 so that drawing it at (0, 0) fills the design
     * canvas.
     */
    private void resizeArtAssets() {
        image_background_black_with_date = _WearUIElementHandler.resizeImage(context,image_background_black_with_date, 640,640);
        image_background_black_without_date = _WearUIElementHandler.resizeImage(context,image_background_black_without_date, 640,640);
        image_background_white_with_date = _WearUIElementHandler.resizeImage(context,image_background_white_with_date, 640,640);
        image_background_white_without_date = _WearUIElementHandler.resizeImage(context,image_background_white_without_date, 640,640);

        image_dial_round_ambient = _WearUIElementHandler.resizeImage(context,image_dial_round_ambient, 640,640);
        image_dial_square_ambient = _WearUIElementHandler.resizeImage(context,image_dial_square_ambient, 640,640);
        image_needle_ambient = _WearUIElementHandler.resizeImage(context,image_needle_ambient, 640,640);

        // The logo gets its own 147 by 53 size and is placed with explicit coordinates in
        // drawBrandLogo.
        img_brandlogo_black = _WearUIElementHandler.resizeImage(context,img_brandlogo_black,147,53);
        img_brandlogo_white = _WearUIElementHandler.resizeImage(context,img_brandlogo_white,147,53);
        //asest crop
        if(AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_ROUND){
            // Only the four backgrounds are cropped on round screens; the ambient dial and needle
            // bitmaps keep their square shape.
            image_background_black_with_date = _WearUIElementHandler.getCirclularBitmap(image_background_black_with_date);
            image_background_black_without_date = _WearUIElementHandler.getCirclularBitmap(image_background_black_without_date);
            image_background_white_with_date = _WearUIElementHandler.getCirclularBitmap(image_background_white_with_date);
            image_background_white_without_date = _WearUIElementHandler.getCirclularBitmap(image_background_white_without_date);
        }
    }

    /**
     * Called each frame: stores the canvas and recomputes the centre before any drawing helper
     * runs, since they all read these fields.
     */
    @Override
    public void onDraw(Canvas canvas, int canvas_width, int canvas_height) {
        //initiate canvas and dimention
        this.device_canvas_width = canvas_width;
        this.device_canvas_height = canvas_height;
        this.canvas = canvas;
        calculateWearDimention();

        //time update
        if(AppPreferenceManagerHandler.getAmbiantModeStatus(context,watchface_id)){
            // Default ambient drawing is handed to the shared handler with the key parsed from the
            // setting name and the tick needle type; custom draws this face's own ambient art.
            if(watchface_ambiant_type == KeysInteger.KEYS_AMBIANT_TYPE_DEFAULT){ //default ambiant mode
                AmbiantModeHandler.drawDefaultAmbiant(canvas,center_device_canvas_x,center_device_canvas_y,watchface_ambiant_key,watchface_needle_type);
            }else{ //custom ambiant mode
                drawCustomAmbiantMode();
            }
        }else{
            canvasDrawing();
        }
    }

    /**
     * Layers in order: black fill, ambient dial art, then the needle on top.
     */
    private void drawCustomAmbiantMode() {
        drawAmbiantBackground();
        drawAmbiantDial();
        drawAmbiantSingleHandNeedle();
    }

    /**
     * Same rotation as the interactive needle, but drawn from a full-size needle bitmap instead of
     * a line and shapes.
     */
    private void drawAmbiantSingleHandNeedle() {
        canvas.save();
        // Translating to the centre, rotating, and translating back makes the rotation pivot on
        // the screen centre instead of the canvas origin.
        canvas.translate(center_device_canvas_x, center_device_canvas_y);
        canvas.rotate(_TimeAngleHandler.getHourAngleByTimeInterval(_TimeAngleHandler.getTimeInstance().hour,_TimeAngleHandler.getTimeInstance().minute));
        canvas.translate(-center_device_canvas_x, -center_device_canvas_y);
        // The needle bitmap covers the full design canvas, so its pivot must sit at the bitmap's
        // centre for the rotation to keep it in place.
        canvas.drawBitmap(image_needle_ambient, 0, 0, AntialiasHandler.getAntialiasInstance());
        // Restoring drops the rotation so later draws and the next frame start from an unrotated
        // canvas.
        canvas.restore();
    }

    /**
     * Rectangular screens get a filled rectangle, round screens a circle of radius 320 design
     * units around the centre.
     */
    private void drawAmbiantBackground() {
       //background color
        if(AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_RECT){ //when square dial is active
            canvas.drawRect(0,0 , WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(640), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(640), cl_background_ambiant);
        }else{ //when square dial is inactive
            canvas.drawCircle(center_device_canvas_x, center_device_canvas_y, WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320), cl_background_ambiant);
        }
    }
    private void drawAmbiantDial() {
        if(AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_RECT){ //when square dial is active
            // Uses the separate ambient paint from AntialiasHandler rather than the shared paint
            // used in interactive drawing.
            canvas.drawBitmap(image_dial_square_ambient, 0, 0, AntialiasHandler.getAntialiasInstanceAmbiant(context));
        }else{ //when circular dial is active
            canvas.drawBitmap(image_dial_round_ambient, 0, 0, AntialiasHandler.getAntialiasInstanceAmbiant(context));
        }
    }
    //pragma mark- calculatating wear dimention
    private void calculateWearDimention(){
        // For a 454 by 454 canvas this gives a centre of (227, 227), the pivot for every needle
        // rotation.
        center_device_canvas_x = (float) device_canvas_width / 2.0f;
        center_device_canvas_y = (float) device_canvas_height / 2.0f;
    }

    /**
     * Each call paints over the previous one, so the needle goes last to stay on top of dial, date
     * and text.
     */
    private void canvasDrawing() {
        drawBackground();
        drawBrandLogo();
        drawWatchName();
        drawDial();
        drawDate();
        drawSingleHandNeedle();
    }

    /**
     * Picks one of the four preloaded backgrounds from two flags: date shown or hidden, and light
     * or dark dial.
     */
    private void drawBackground() {
        //date
        if(date_display){
            if(watchface_dial == KEYS_FEATURE_BACKGROUND_LIGHT){
                canvas.drawBitmap(image_background_white_with_date, 0,0, AntialiasHandler.getAntialiasInstance());
            }else{
                canvas.drawBitmap(image_background_black_with_date, 0,0, AntialiasHandler.getAntialiasInstance());
            }
        }
        //without date
        else{
            if(watchface_dial == KEYS_FEATURE_BACKGROUND_LIGHT){
                canvas.drawBitmap(image_background_white_without_date, 0,0, AntialiasHandler.getAntialiasInstance());
            }else{
                canvas.drawBitmap(image_background_black_without_date, 0,0, AntialiasHandler.getAntialiasInstance());
            }
        }
    }
    /**
     * A light dial gets the black logo and a dark dial the white one, so the logo contrasts with
     * its background.
     */
    private void drawBrandLogo() {
        if(watchface_dial == KEYS_FEATURE_BACKGROUND_LIGHT){
            canvas.drawBitmap(img_brandlogo_black,
                    WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(253),
                    WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(113),
                    AntialiasHandler.getAntialiasInstance()
            );
        }else{
            canvas.drawBitmap(img_brandlogo_white,
                    WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(253),
                    WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(113),
                    AntialiasHandler.getAntialiasInstance()
                    );
        }
    }
    /**
     * Centre-aligned by name_paint, so the text is centred on x 320 with its baseline at y 195.
     */
    private void drawWatchName() {
        canvas.drawText("VINTAGE", WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(195), name_paint);
    }
    /**
     * Unlike the backgrounds, the dial bitmaps were loaded for the current theme by
     * dialSettingChange, so only the clock shape is checked here.
     */
    private void drawDial() {
        if(AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_RECT){ //when square dial is active
            canvas.drawBitmap(image_dial_square, 0, 0, AntialiasHandler.getAntialiasInstance());
        }else{ //when circular dial is active
            canvas.drawBitmap(image_dial_round, 0, 0, AntialiasHandler.getAntialiasInstance());
        }
    }
    /**
     * Nothing is drawn when the date is turned off, matching the without-date background chosen in
     * drawBackground.
     */
    private void drawDate() {
        if(date_display){
            // Formatted with the "dd" pattern on each frame, so a change of day shows on the next
            // frame.
            String date = WatchfaceInformationProvider.getCurrentDateTimeByFormat("dd");
            if(watchface_dial == KEYS_FEATURE_BACKGROUND_LIGHT){
                canvas.drawText(date, WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(489), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(398), date_paint_black);
            }else{
                canvas.drawText(date, WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(489), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(398), date_paint_white);
            }
        }
    }
    /**
     * Draws the fixed top marker first, then the rotated needle, made of a line through the
     * centre, a round hub and the tail triangle.
     */
    private void drawSingleHandNeedle() {
        // Drawn before save and rotate, so the marker stays still while the needle turns.
        canvas.drawPath(triangle,cl_background_color);
        // Saved so restore can undo the rotation once the needle parts are drawn.
        canvas.save();
        canvas.translate(center_device_canvas_x, center_device_canvas_y);
        canvas.rotate(_TimeAngleHandler.getHourAngleByTimeInterval(_TimeAngleHandler.getTimeInstance().hour,_TimeAngleHandler.getTimeInstance().minute));
        canvas.translate(-center_device_canvas_x, -center_device_canvas_y);


        // Runs from y 35 to y 393 through the 320 centre, giving a long pointer end and a short
        // tail end.
        canvas.drawLine(
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(35),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(393),
                cl_needle);
        // Hub of radius 20 design units at the pivot, covering the point where the line crosses
        // the centre.
        canvas.drawCircle(
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(320),
                WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(20),
                cl_needle
                );
        // Drawn after the line so the tail triangle sits on top of it.
        canvas.drawPath(triangle2,cl_needle);

        canvas.restore();
    }
    //pragma mark- watchface update listener
    @Override
    public void unregisterWatchfaceSettingUpdateReciever() {
        // Needs a prior call to registerWatchfaceSettingUpdateReciever; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(_watchfaceSettingUpdateReciever);
    }

    @Override
    public void registerWatchfaceSettingUpdateReciever() {
        // The broadcast carries the target model name, so one action can address any watch face
        // and each builder filters for itself.
        IntentFilter intentFilter = new IntentFilter(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_WATCHFACE_SETTING);
        _watchfaceSettingUpdateReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context _context, Intent _intent) {
                //getting specific watchface model name and checking with current watch model name
                String watchface_model = _intent.getExtras().getString(KeysStringHandler.getInstance().KEY_BROADCAST_UPDATE_WATCHFACE_SETTING_MODELNAME);
                // Case-insensitive match against this builder's model name; broadcasts for other
                // models are ignored. The intent is expected to carry extras.
                if(watchface_model.equalsIgnoreCase(model_name)){
                    //local variable calibration
                    initWatchFaceSetting();
                }


            }
        };

        // Registered on the context kept by initBuilder, the same one used later to unregister it.
        context.registerReceiver(_watchfaceSettingUpdateReciever,intentFilter);
    }

    //pragma mark- data update reciever
    @Override
    public void registerDataUpdateReciever() {
        // Listens for data updates and passes them on to BatteryManager; nothing on this face is
        // redrawn by the receiver itself.
        IntentFilter intentFilter = new IntentFilter(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_DATA_UPDATE_RECIEVER);
        _watchfaceDataUpdateReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context _context, Intent _intent) {
                //getting specific action type for data update
                int action_type = _intent.getExtras().getInt(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_DATA_UPDATE_TYPE);
                // Only the two battery types are handled; any other action type, including the 0
                // that getInt returns when the key is missing, falls through and does nothing.
                switch (action_type){
                    //device battery information update
                    case KeysInteger.KEY_BROADCAST_DATA_UPDATE_TYPE_DEVICE_BATTERY:
                        BatteryManager.getInstance(_context).initBatteryInfo_Device();
                        break;

                    //watch battery information update
                    case KeysInteger.KEY_BROADCAST_DATA_UPDATE_TYPE_WEAR_BATTERY:
                        BatteryManager.getInstance(_context).initBatteryInfo_Wear();
                        break;
                }
            }
        };
        // Must be paired with unregisterDataUpdateReciever on the same context.
        context.registerReceiver(_watchfaceDataUpdateReciever,intentFilter);
    }

    @Override
    public void unregisterDataUpdateReciever() {
        // Throws IllegalArgumentException if registerDataUpdateReciever has not run first.
        context.unregisterReceiver(_watchfaceDataUpdateReciever);
    }

}
