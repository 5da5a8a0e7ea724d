package com.app.wearwatchface.config;

import android.content.Context;

import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.helper.WatchFaceBuilder;
import com.app.wearwatchface.ui.watchface.EFA06_Builder;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class ConfigWatchFaceBuilder {
	
	public static Context context = null;
	
	public static ArrayList<WatchFaceBuilder> showcase_watch_builder_list;
	public static ArrayList<WatchFaceBuilder> widget_watch_builder_list;
	
	public static void initWatchFaceShowCaseConfig(Context _context){
		
		// init configuration for watch face
		context = _context;
		showcase_watch_builder_list = new ArrayList<WatchFaceBuilder>();
		
		showcase_watch_builder_list.add(new EFA06_Builder());
	}
	
	private static void initWatchFaceWidgetConfig(Context _context){
			
		// only stores the context, no widget list is built
		context = _context;
	}
	
	// remove the item from watchfacele list
	private static void validateWatchFaceConfigFile(){
		
		for(int k=0;k<showcase_watch_builder_list.size();k++){
			// The key is the simple class name up to the first underscore, e.g. EFA06_Builder
			// gives EFA06; a name without an underscore is used whole.
			if(!DatabaseHandler.getDatabaseInstance(context).checkWatchFaceModelAlreadyExist(showcase_watch_builder_list.get(k).getClass().getSimpleName().split("_")[0])){
				//Remove the invalid watch face builde from list
				showcase_watch_builder_list.remove(k);
				// Step back so the element that shifted into slot k is checked too.
				k--;
			}
		}				
	}	
	
	// remove the item from widget list
	private static void validateWatchFaceWidgetConfigFile(){
		
		for(int k=0;k<widget_watch_builder_list.size();k++){
			if(!DatabaseHandler.getDatabaseInstance(context).checkWatchFaceModelAlreadyExist(widget_watch_builder_list.get(k).getClass().getSimpleName().split("_")[0])){
				//Remove the invalid watch face builde from list
				widget_watch_builder_list.remove(k);
				k--;
			}
		}				
	}	
	
	
	
	public static ArrayList<WatchFaceBuilder> getWatchFaceShowCaseList(Context context){
			
			// Rebuilt when null or empty, which also replaces the shared static context with the
			// one passed in.
			if(showcase_watch_builder_list == null || showcase_watch_builder_list.size()==0){
				initWatchFaceShowCaseConfig(context);
			}	
			return showcase_watch_builder_list;
	}
	
	// A new builder of the given model for each engine, or null when no builder draws that model
	public static WatchFaceBuilder getWatchFaceBuilderInstance(Context context, String wear_model){
		
		for(WatchFaceBuilder builder : getWatchFaceShowCaseList(context)){
			if(builder.getClass().getSimpleName().split("_")[0].equalsIgnoreCase(wear_model)){
				try {
					return builder.getClass().getConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					return null;
				}
			}
		}
		return null;
	}
	
	public static ArrayList<WatchFaceBuilder> getWatchFaceWidgetList(Context context){
		
		// Only the context is refreshed; the widget list is returned as it stands.
		if(widget_watch_builder_list == null || widget_watch_builder_list.size()==0){
			initWatchFaceWidgetConfig(context);
		}	
		return widget_watch_builder_list;
    }
}
