/*
 * Renders a single-hand analog watch face, drawing either a layered interactive face or an ambient
 * face onto the canvas passed to onDraw. initBuilder must run first: it creates the paints and
 * hand paths, reads this model's IDs from DatabaseHandler and its choices from
 * WatchFaceSettingHandler, and loads and sizes the bitmaps, all held in fields that the draw
 * helpers read. Each onDraw call stores the canvas and its size, derives the center, and picks the
 * ambient or interactive path from the stored ambient-mode flag. Two broadcast receivers,
 * registered and unregistered through the overridden hooks, reload the settings when this model's
 * configuration changes and refresh battery data.
 */
package com.app.wearwatchface.ui.watchface;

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
import android.os.Bundle;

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

/**
 * The model name is the class name up to its first underscore, so EFA06_Builder gives EFA06; it
 * keys the database lookups and the settings broadcast match.
 */
public class EFA06_Builder extends WatchFaceBuilder {
	//Model Details
	String model_name = this.getClass().getSimpleName().split("_")[0];
	
	//Context
	Context context;
	
	//Handler
	TimeAngleHandler _TimeAngleHandler;
	/**
	 * Loads, resizes and circularizes artwork by name and supplies the two typefaces; it is set up
	 * for this model name before any asset is requested.
	 */
	WearUIElementHandler _WearUIElementHandler;
	
	//Display information
	int device_canvas_width,device_canvas_height;
	/**
	 * Canvas of the frame being drawn, replaced on every onDraw call; the draw helpers read it
	 * instead of taking it as a parameter.
	 */
	Canvas canvas;
	

	/**
	 * Looked up from model_name; also keys the ambient-mode flag read in onDraw.
	 */
	int watchface_id;
	/**
	 * Setting record ID derived from watchface_id; every WatchFaceSettingHandler lookup below uses
	 * it.
	 */
	int watchface_setting_id;
	
	/**
	 * Kept in fields so the unregister methods can pass the same instances that the register
	 * methods created.
	 */
	private BroadcastReceiver _watchfaceSettingUpdateReciever,_watchfaceDataUpdateReciever;	
	
	//Watchface Setting Config
	WatchfaceImageColorSetting _background_color_setting,_watchfaceAmbiantModeSetting;
	
	/**
	 * Config ID passed to the setting handler to fetch the ambient-mode choice.
	 */
	int KEY_WATCHFACESETTING_CONFIG_ID_AMBIANTMODE = 100;
	/**
	 * CUSTOM draws this class's own ambient artwork; DEFAULT hands drawing to AmbiantModeHandler
	 * using watchface_ambiant_key.
	 */
	int watchface_ambiant_type = KeysInteger.KEYS_AMBIANT_TYPE_CUSTOM;
	/**
	 * Set only when the ambient choice is not custom, and read only in the default branch of
	 * onDraw.
	 */
	int watchface_ambiant_key;
	/**
	 * Passed to the default ambient renderer; not changed anywhere in this class.
	 */
	int watchface_needle_type = KeysInteger.KEYS_FEATURE_NEEDLETYPE_TICK;
	
	/**
	 * Config ID whose decision list holds the date on/off flag at
	 * KEY_CUSTOMIZATION_DATE_DISPLAY_INDEX.
	 */
	int KEY_CUSTOMIZATION_CONFIG_ID_TIME_SETTING = 2;
	int KEY_CUSTOMIZATION_DATE_DISPLAY_INDEX = 0;
	
	/**
	 * Dial codes stored in watchface_dial; every light/dark choice in the draw code compares
	 * against KEYS_FEATURE_BACKGROUND_LIGHT, so any other value draws dark.
	 */
	int KEYS_FEATURE_BACKGROUND_LIGHT = 1;
	int KEYS_FEATURE_BACKGROUND_DARK = 2;
	
	
	/**
	 * Light until the stored dial choice is read in initWatchFaceSetting.
	 */
	int watchface_dial=KEYS_FEATURE_BACKGROUND_LIGHT;
	
	//Display Element
	float center_device_canvas_x,center_device_canvas_y;
	
	/**
	 * Created in initDisplayInformation; name_paint, cl_background_color and cl_needle get their
	 * colour later from the background colour setting.
	 */
	private Paint paint,date_paint_black,date_paint_white,name_paint,cl_background_color,cl_background_ambiant,cl_needle;
	/**
	 * Fixed marker above the dial center, drawn unrotated.
	 */
	Path triangle;
	/**
	 * Small triangle at the tail of the hand, drawn rotated with it.
	 */
	private Path triangle2;
	private Typeface typeface_date,typeface_name;
	
	//Display Setting	
	boolean date_display;
	
	//Setting config IDs
	int KEY_WATCHFACESETTING_CONFIG_ID_DIAL = 4;
	/**
	 * Config ID of the background colour setting; KEY_WATCHFACESETTING_CONFIG_ID_DIAL above
	 * selects light or dark artwork.
	 */
	int KEY_WATCHFACESETTING_CONFIG_ID_BACKGROUND = 3;
	
	
	String clock_shape;
	
	//Artwork Asset
	private Bitmap img_brandlogo_white,img_brandlogo_black;
	/**
	 * Four background variants, one per combination of light or dark dial and date shown or
	 * hidden; drawBackground picks one per frame.
	 */
	private Bitmap image_background_black_with_date;
	private Bitmap image_background_black_without_date;
	private Bitmap image_background_white_with_date;
	private Bitmap image_background_white_without_date;
	/**
	 * Chosen in dialSettingChange from the light or dark variant, so these are reloaded on each
	 * settings update.
	 */
	private Bitmap image_dial_round;
	private Bitmap image_dial_square;
	/**
	 * Ambient artwork used only in custom ambient mode.
	 */
	private Bitmap image_dial_round_ambient;
	private Bitmap image_dial_square_ambient;
	private Bitmap image_needle_ambient;
	private Bitmap image_dial_round_background_white;
	private Bitmap image_dial_square_background_white;
	private Bitmap image_dial_round_background_black;
	private Bitmap image_dial_square_background_black;
	private int img_needle_minut_light_center_x;
	private int img_needle_minut_light_center_y;
	
	/**
	 * Entry point that must run before onDraw or any receiver registration, since it creates the
	 * paints, handlers and bitmaps those use.
	 */
	@Override
	public void initBuilder(Context _context) {
		context = _context;
		// init builds every field; initSetting then configures the shared antialias paint and the
		// clock.
		init();
		initSetting();						
	}
	
	//Initialize core library
	private void init(){
		//Initializing CLASS
		_TimeAngleHandler = new TimeAngleHandler();
		// The element handler is set up first because the typeface and asset loads below go
		// through it.
		_WearUIElementHandler = new WearUIElementHandler();		
		_WearUIElementHandler.initWearUIElementHandler(context, model_name);
		AmbiantModeHandler.initAmbientModeHandler(context);
		
		// Order matters: typefaces precede the paints that use them, and the paints must exist
		// before initWatchFaceSetting colours them in renderWatchFaceSetting.
		initTypeFace();
		initDisplayInformation();
		
		initWatchFaceSetting();
		
		// Artwork loads last; the dial bitmaps were already loaded by initWatchFaceSetting.
		initArtAssets();
	}

	private void initSetting(){
		// Enables bitmap filtering on the shared paint used for most bitmap draws, so scaled
		// artwork is smoothed.
		AntialiasHandler.getAntialiasInstance().setFilterBitmap(true);
		_TimeAngleHandler.initAnalogClock();			
	}
	
	/**
	 * Reads all user choices for this model and applies them; the settings broadcast calls it
	 * again, so everything it sets is redone there, while backgrounds and logos loaded in
	 * initArtAssets are not refreshed by it.
	 */
	private void initWatchFaceSetting(){
		watchface_id = DatabaseHandler.getDatabaseInstance(context).getWatchFaceIdByModel(model_name);
		watchface_setting_id = DatabaseHandler.getDatabaseInstance(context).getWatchFaceSettingIDByWatchfaceID(watchface_id);		
		
		String watchface_dial_string= WatchFaceSettingHandler.getWatchfaceCustomizationSettingChoiceByConfigID(context, watchface_setting_id, KEY_WATCHFACESETTING_CONFIG_ID_DIAL);
		// Case-insensitive match: "Light" or "LIGHT" gives KEYS_FEATURE_BACKGROUND_LIGHT, every
		// other value gives dark.
		watchface_dial = watchface_dial_string.equalsIgnoreCase("Light") ? KEYS_FEATURE_BACKGROUND_LIGHT : KEYS_FEATURE_BACKGROUND_DARK;
		
		ArrayList<CustomizationSettingDecisionInfo> list_setting_customization_decision = WatchFaceSettingHandler.getWatchfaceCustomizationSettingDecisionListByConfigID(context, watchface_setting_id, KEY_CUSTOMIZATION_CONFIG_ID_TIME_SETTING);
		// Only the first decision's status is used; it controls both the background variant and
		// whether the day number is drawn.
		date_display = list_setting_customization_decision.get(KEY_CUSTOMIZATION_DATE_DISPLAY_INDEX).status; 			
		
		
		// Background colour setting; its type decides in renderWatchFaceSetting whether its value
		// is applied.
		_background_color_setting = WatchFaceSettingHandler.getWatchfaceImageColorSettingByConfigID(context, watchface_setting_id, KEY_WATCHFACESETTING_CONFIG_ID_BACKGROUND);		
		renderWatchFaceSetting();
		dialSettingChange();
	}
	
	/**
	 * Loads the square and round dial for the current light or dark choice, scales both to 640 by
	 * 640, and on a round device clips both to a circle; both are prepared, but drawDial draws
	 * only the one matching the clock shape.
	 */
	private void dialSettingChange(){		
		if(watchface_dial == KEYS_FEATURE_BACKGROUND_LIGHT){		
			image_dial_square = _WearUIElementHandler.getImageBitmapByName("image_dial_square_background_white");
			image_dial_round = _WearUIElementHandler.getImageBitmapByName("image_dial_round_background_white");	
		}
		else {		
			image_dial_square = _WearUIElementHandler.getImageBitmapByName("image_dial_square_background_black");
			image_dial_round = _WearUIElementHandler.getImageBitmapByName("image_dial_round_background_black");
		}		
		image_dial_square = _WearUIElementHandler.resizeImage(context, image_dial_square, 640, 640);
		image_dial_round = _WearUIElementHandler.resizeImage(context, image_dial_round, 640, 640);
		//Clock shape 1: round
		if(AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_ROUND){
			image_dial_square = _WearUIElementHandler.getCirclularBitmap(image_dial_square);	
			image_dial_round = _WearUIElementHandler.getCirclularBitmap(image_dial_round);	
		}		
	}
	
	
	private void initTypeFace(){
		// Font IDs 1 and 2 serve the watch name and the day number respectively.
		typeface_name = _WearUIElementHandler.getFontTypeFaceById(1);
		typeface_date = _WearUIElementHandler.getFontTypeFaceById(2);			
	}
	
	/**
	 * Only a setting of type 1 applies its value, parsed by UtilsGeneral into a colour int, to the
	 * name text, fixed marker and hand; other types leave those paints with the colour they
	 * already have, and the ambient setting is read either way.
	 */
	private void renderWatchFaceSetting(){			
		if(_background_color_setting.type == 1){
			name_paint.setColor(UtilsGeneral.convertStringToIntegerColor(_background_color_setting.value));
			cl_background_color.setColor(UtilsGeneral.convertStringToIntegerColor(_background_color_setting.value));
			cl_needle.setColor(UtilsGeneral.convertStringToIntegerColor(_background_color_setting.value));
		}					
		initAmbiantModeSetting();
	}	
	
	private void initAmbiantModeSetting(){
		_watchfaceAmbiantModeSetting = WatchFaceSettingHandler.getWatchfaceImageColorSettingByConfigID(context, watchface_setting_id, KEY_WATCHFACESETTING_CONFIG_ID_AMBIANTMODE);		
		// Lowercases the stored name before checking for the custom key; the key itself is
		// compared as stored.
		if((_watchfaceAmbiantModeSetting.name.toLowerCase()).contains(KeysStringHandler.getInstance().KEY_AMBIANT_MODE_CUSTOM)){
			watchface_ambiant_type = KeysInteger.KEYS_AMBIANT_TYPE_CUSTOM;
		}
		else {
			watchface_ambiant_type = KeysInteger.KEYS_AMBIANT_TYPE_DEFAULT;
			// The default style number is the text before the first underscore, for example a name
			// of 3_something gives key 3; a name without a leading number makes parseInt throw
			// NumberFormatException.
			watchface_ambiant_key = Integer.parseInt(_watchfaceAmbiantModeSetting.name.split("_")[0]);		
		}
	}
		
	/**
	 * Loads the artwork that does not depend on user settings, so it is read once at init and not
	 * on settings broadcasts.
	 */
	private void initArtAssets(){
		//Clock shape 2: square
		clock_shape = AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_RECT ? "rect" : "round";
		image_background_black_with_date = _WearUIElementHandler.getImageBitmapByName("image_background_black_with_date");
		image_background_black_without_date = _WearUIElementHandler.getImageBitmapByName("image_background_black_without_date");
		image_background_white_with_date = _WearUIElementHandler.getImageBitmapByName("image_background_white_with_date");
		image_background_white_without_date = _WearUIElementHandler.getImageBitmapByName("image_background_white_without_date");

		image_dial_round_ambient = _WearUIElementHandler.getImageBitmapByName("image_dial_round_ambient");
		image_dial_square_ambient = _WearUIElementHandler.getImageBitmapByName("image_dial_square_ambient");
		image_needle_ambient = _WearUIElementHandler.getImageBitmapByName("image_needle_ambient");		

		img_brandlogo_black = _WearUIElementHandler.getImageBitmapByName("img_brandlogo_black");
		img_brandlogo_white = _WearUIElementHandler.getImageBitmapByName("img_brandlogo_white");

		cl_background_ambiant = new Paint();
		// The ambient background is always opaque black.
		cl_background_ambiant.setColor(UtilsGeneral.convertStringToIntegerColor("#000000"));

		// Backgrounds and logos are scaled only after all are loaded.
		resizeArtAssets();
	}
	
	/**
	 * Builds the paints and hand paths once; every size and coordinate is passed through getPX or
	 * getPY on the 640-unit layout whose center is 320, 320.
	 */
	private void initDisplayInformation() {		//Initial loading information and parameter for view
		date_paint_black = new Paint(); 
		date_paint_black.setFlags(Paint.ANTI_ALIAS_FLAG);
		// Text size 42 on the layout grid; both date paints share it because the white one copies
		// this paint.
		date_paint_black.setTextSize(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(42)); 
		date_paint_black.setTypeface(typeface_date);
		date_paint_black.setTextAlign(Paint.Align.CENTER);
		date_paint_black.setAntiAlias(true);
		date_paint_black.setColor(Color.BLACK);
		// The copy constructor keeps size, typeface, alignment and antialiasing, so only the
		// colour differs.
		date_paint_white = new Paint(date_paint_black);
		date_paint_white.setColor(Color.WHITE);

		name_paint = new Paint();
		name_paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		name_paint.setTextSize(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(27));
		name_paint.setTypeface(typeface_name);
		// Centered alignment makes the x passed to drawText the middle of the text.
		name_paint.setTextAlign(Paint.Align.CENTER);
		name_paint.setAntiAlias(true);

		cl_background_color = new Paint();
		cl_background_color.setFlags(Paint.ANTI_ALIAS_FLAG);
		cl_background_color.setAntiAlias(true);
		// Stroke width matters only for drawLine; the triangles and circle drawn with these paints
		// use the default fill style.
		cl_background_color.setStrokeWidth(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(10));

		cl_needle = new Paint();
		cl_needle.setFlags(Paint.ANTI_ALIAS_FLAG);
		cl_needle.setAntiAlias(true);
		cl_needle.setStrokeWidth(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(10));
		
		triangle = new Path();
	  // Marker: apex at 320, 17 with base from 313 to 328 at y 31, a 15-wide triangle pointing up
	  // at the top of the dial.
	  triangle.moveTo(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320),WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(17));// Top
	  triangle.lineTo(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(328),WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(31));// Bottom right
	  triangle.lineTo(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(313),WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(31));// Bottom left
	  triangle.close();// Back to Top
	  
	  triangle2 = new Path();
	  // Tail piece: apex at 320, 385 and base from 306 to 334 at y 407, so it is 28 wide and 22
	  // tall and overlaps the hand line's end at y 393.
	  triangle2.moveTo(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320),WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(385));// Top
	  triangle2.lineTo(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(334),WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(407));// Bottom right
	  triangle2.lineTo(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(306),WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(407));// Bottom left
	  triangle2.close();// Back to Top
	}

	private void resizeArtAssets(){
		// Every background is scaled to the full 640 by 640 layout and drawn at 0, 0.
		image_background_black_with_date = _WearUIElementHandler.resizeImage(context, image_background_black_with_date, 640, 640);
		image_background_black_without_date = _WearUIElementHandler.resizeImage(context, image_background_black_without_date, 640, 640);
		image_background_white_with_date = _WearUIElementHandler.resizeImage(context, image_background_white_with_date, 640, 640);
		image_background_white_without_date = _WearUIElementHandler.resizeImage(context, image_background_white_without_date, 640, 640);

		image_dial_round_ambient = _WearUIElementHandler.resizeImage(context, image_dial_round_ambient, 640, 640);
		image_dial_square_ambient = _WearUIElementHandler.resizeImage(context, image_dial_square_ambient, 640, 640);
		image_needle_ambient = _WearUIElementHandler.resizeImage(context, image_needle_ambient, 640, 640);

		// Logos are scaled to 147 by 53 and placed by drawBrandLogo.
		img_brandlogo_black = _WearUIElementHandler.resizeImage(context, img_brandlogo_black, 147, 53);
		img_brandlogo_white = _WearUIElementHandler.resizeImage(context, img_brandlogo_white, 147, 53);

		// Only the four backgrounds are clipped here; the ambient dial and needle are used as
		// scaled.
		if(AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_ROUND){
			//circularization background image
			image_background_black_with_date = _WearUIElementHandler.getCirclularBitmap(image_background_black_with_date);	
			image_background_black_without_date = _WearUIElementHandler.getCirclularBitmap(image_background_black_without_date);	
			image_background_white_with_date = _WearUIElementHandler.getCirclularBitmap(image_background_white_with_date);	
			image_background_white_without_date = _WearUIElementHandler.getCirclularBitmap(image_background_white_without_date);	
		}		
	}
	
  /**
   * Called per frame; saves the canvas and size for the helpers, then draws ambient or interactive
   * depending on the flag stored for this watch face ID.
   */
  @Override
	public void onDraw(Canvas _canvas, int width, int height) {
		device_canvas_width =width;
		device_canvas_height = height;		
		canvas = _canvas;

		// The center is recomputed before drawing because both rotation helpers pivot around it; a
		// 400 by 400 canvas gives 200, 200.
		calculateWearDimention();

		if(AppPreferenceManagerHandler.getAmbiantModeStatus(context,watchface_id)){
			if(watchface_ambiant_type == KeysInteger.KEYS_AMBIANT_TYPE_DEFAULT){
				// Default style: drawing is delegated entirely, passing the center, the parsed
				// style key and the tick needle type.
				AmbiantModeHandler.drawDefaultAmbiant(canvas, center_device_canvas_x, center_device_canvas_y, watchface_ambiant_key,watchface_needle_type);
			}
			else{
				drawCustomAmbiantMode();
			}					
		}
		else{
			canvasDrawing();
		}		
	}

	private void drawCustomAmbiantMode(){
		drawAmbiantBackground();
		drawAmbiantDial();
		// Back to front: black fill, ambient dial, then the hand on top.
		drawAmbiantSingleHandNeedle();
	}
		
	private void drawAmbiantSingleHandNeedle() {
		canvas.save();
		// Translate, rotate, translate back rotates around the canvas center; at angle 0 the
		// artwork is drawn as stored, and at 90 it is turned a quarter clockwise.
		canvas.translate(center_device_canvas_x, center_device_canvas_y);
		canvas.rotate(_TimeAngleHandler.getHourAngleByTimeInterval(_TimeAngleHandler.getTimeInstance().hour,_TimeAngleHandler.getTimeInstance().minute));		
		canvas.translate(-(center_device_canvas_x), -(center_device_canvas_y));	  
		// The needle bitmap covers the whole 640 by 640 layout and is drawn at 0, 0, so only the
		// rotation positions it.
		canvas.drawBitmap(image_needle_ambient, 0, 0, AntialiasHandler.getAntialiasInstance());
		// restore matches the save above, so drawing after this is unrotated.
		canvas.restore();		
	}
	
	private void drawAmbiantBackground(){		
		if(AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_RECT){
			// Square devices fill the layout with black; round devices get a black disc of radius
			// 320 on the layout grid around the center.
			canvas.drawRect(0, 0, WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(640), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(640), cl_background_ambiant);
		}
		else {				
			canvas.drawCircle(center_device_canvas_x, center_device_canvas_y, WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320), cl_background_ambiant);
		}		
	}
	
	private void drawAmbiantDial(){		
		if(AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_RECT){			
			// Ambient bitmaps use the ambient paint from AntialiasHandler instead of the shared
			// interactive paint.
			canvas.drawBitmap(image_dial_square_ambient, 0, 0, AntialiasHandler.getAntialiasInstanceAmbiant(context));
		}
		else{
			canvas.drawBitmap(image_dial_round_ambient, 0,0, AntialiasHandler.getAntialiasInstanceAmbiant(context));
		}
	}
	
	//Calculate Center Canva axis
	private void calculateWearDimention(){
	  center_device_canvas_x = device_canvas_width /2.0f; 
	  center_device_canvas_y = device_canvas_height /2.0f; 
	}
	
	//Watch face rendering continous
	private void canvasDrawing(){	  			
	  //Rendering background
	  drawBackground();		

		// Layers are painted back to front: background, logo, name, dial, day number, then the
		// hand so it covers everything below it.
		drawBrandLogo();

		drawWatchName();
			  
	  //Rendering dial image
	  drawDial();
	  
	  //Rendering Date
	  drawDate();

	  //Analog Needle Rendering
	  drawSingleHandNeedle();
	}

	private void drawBackground(){
		// Date on or off picks the background variant with or without a date area, and light or
		// dark picks its colour.
		if(date_display){
			if(watchface_dial == KEYS_FEATURE_BACKGROUND_LIGHT){
			  canvas.drawBitmap(image_background_white_with_date, 0, 0, AntialiasHandler.getAntialiasInstance());
			}
			else{
				canvas.drawBitmap(image_background_black_with_date, 0, 0, AntialiasHandler.getAntialiasInstance());
			}
		}else{
			if(watchface_dial == KEYS_FEATURE_BACKGROUND_LIGHT){
			  canvas.drawBitmap(image_background_white_without_date, 0, 0, AntialiasHandler.getAntialiasInstance());
			}
			else{
				canvas.drawBitmap(image_background_black_without_date, 0, 0, AntialiasHandler.getAntialiasInstance());
			}
		}
	}

	private void drawBrandLogo(){
		// Contrasting logo: black on the light dial, white on the dark one, with its top-left
		// corner at 253, 113.
		if(watchface_dial == KEYS_FEATURE_BACKGROUND_LIGHT){
			canvas.drawBitmap(img_brandlogo_black, WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(253), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(113), AntialiasHandler.getAntialiasInstance());
		}
		else{
			canvas.drawBitmap(img_brandlogo_white, WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(253), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(113), AntialiasHandler.getAntialiasInstance());
		}
	}

	private void drawWatchName(){
		// Fixed label centered at x 320 with its baseline at y 195, coloured by the background
		// setting.
		canvas.drawText("VINTAGE", WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(195), name_paint);
	}
	
	private void drawDial(){
		// Only the dial matching the clock shape is drawn, over the background.
		if(AppPreferenceManagerHandler.getClockShape(context) == KeysInteger.KEY_CLOCK_SHAPE_RECT){		
			canvas.drawBitmap(image_dial_square, 0, 0, AntialiasHandler.getAntialiasInstance());
		}
		else{
			canvas.drawBitmap(image_dial_round, 0,0, AntialiasHandler.getAntialiasInstance());
		}
	}
	
	private void drawDate(){
		if(date_display){
			// Day of month from the pattern dd, centered at x 489 with its baseline at y 398;
			// black on light dials and white on dark.
			String date = WatchfaceInformationProvider.getCurrentDateTimeByFormat("dd");
			if(watchface_dial == KEYS_FEATURE_BACKGROUND_LIGHT){
				canvas.drawText(date, WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(489), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(398), date_paint_black);
			}
			else{
				canvas.drawText(date, WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(489), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(398), date_paint_white);
			}
		}

	}
		
	
	/**
	 * Draws the fixed marker first, unrotated, then rotates around the center by the hour angle
	 * for the current hour and minute and draws the hand: a line from y 35 to 393 along x 320, a
	 * radius-20 hub at the layout center and the tail triangle; at angle 0 the line points
	 * straight up to the marker.
	 */
	private void drawSingleHandNeedle() {
		//Drawing fixed top triangle
		canvas.drawPath(triangle, cl_background_color);
		canvas.save();
		//Rotating canvas around center by hour angle
		canvas.translate(center_device_canvas_x, center_device_canvas_y);
		canvas.rotate(_TimeAngleHandler.getHourAngleByTimeInterval(_TimeAngleHandler.getTimeInstance().hour,_TimeAngleHandler.getTimeInstance().minute));		
		canvas.translate(-(center_device_canvas_x), -(center_device_canvas_y));	  
		//Drawing line
		canvas.drawLine(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(35), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(393), cl_needle);
		//Drawing Center Circle
		canvas.drawCircle(WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(320), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPY(320), WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(20), cl_needle);
		//Drawing triangle
		canvas.drawPath(triangle2, cl_needle);
		// restore matches the save above and drops the rotation.
		canvas.restore();
	}

	
	//Watch face setting update service
	@Override
	public void unregisterWatchfaceSettingUpdateReciever() {
		// Must follow registerWatchfaceSettingUpdateReciever, since it unregisters the instance
		// stored there.
		context.unregisterReceiver(_watchfaceSettingUpdateReciever);
	}

	@Override
	public void registerWatchfaceSettingUpdateReciever() {
		// Listens for the settings action; the extras carry the model name, and only a match with
		// this model's name, ignoring case, re-reads the settings.
		IntentFilter intentFilter = new IntentFilter(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_WATCHFACE_SETTING);
		_watchfaceSettingUpdateReciever = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Bundle bundel = intent.getExtras();
				String watchface_model = bundel.getString(KeysStringHandler.getInstance().KEY_BROADCAST_UPDATE_WATCHFACE_SETTING_MODELNAME);
				if(watchface_model.equalsIgnoreCase(model_name)){
					// Re-runs the full settings load, so dial artwork, colours, date flag and
					// ambient choice change and show on the next onDraw.
					initWatchFaceSetting();
				}			
			}				
		};
		context.registerReceiver(_watchfaceSettingUpdateReciever, intentFilter);
	}
	
	@Override
	public void registerDataUpdateReciever() {
		// Battery data refresh: the update type in the extras picks device or wear battery, and
		// any other type is ignored.
		IntentFilter intentFilter = new IntentFilter(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_DATA_UPDATE_RECIEVER);
		_watchfaceDataUpdateReciever = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Bundle bundel = intent.getExtras();
				int action_type = bundel.getInt(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_DATA_UPDATE_TYPE);
				switch (action_type) {
					//Device battery update
					case KeysInteger.KEY_BROADCAST_DATA_UPDATE_TYPE_DEVICE_BATTERY:
						// Uses the receiver's own context argument, which shadows the builder's
						// context field.
						BatteryManager.getInstance(context).initBatteryInfo_Device();
					break;

					//Wear battery update
					case KeysInteger.KEY_BROADCAST_DATA_UPDATE_TYPE_WEAR_BATTERY:
						BatteryManager.getInstance(context).initBatteryInfo_Wear();
					break;
					default:
						break;
				}
			}				
		};
		context.registerReceiver(_watchfaceDataUpdateReciever, intentFilter);		
	}
	
	@Override
	public void unregisterDataUpdateReciever() {
		// Pairs with registerDataUpdateReciever and must come after it.
		context.unregisterReceiver(_watchfaceDataUpdateReciever);
	}

}
