/*
 * Shows brief on-screen messages for wear sync, auto-update, ambient preview and image-selection
 * events. The message-producing methods look up a string resource, or build a name from an image,
 * and pass the text to showToastLong, which posts the Toast to the UI thread of the activity held
 * in AppUtilsFunc.context. The Context parameters serve only for resource lookup; the toast itself
 * is always shown through that shared activity. If that shared field is null, the message is
 * dropped without error, so callers need not check it first.
 */
package com.app.wearwatchface.handler;

import android.content.Context;
import android.widget.Toast;

import com.app.wearwatchface.R;
import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
import com.app.wearwatchface.model.Xml_ImageInfo;

import java.util.regex.Pattern;

public class ToastHandler {

	/*
	 * whenever settings send to wear 
	 */
	public static void showWearSettingSendSuccess(Context context,String node_name)
	{
		// The text comes from a fixed resource, so every device name produces the same success
		// message.
		showToastLong(context.getResources().getString(R.string.txt_toast_settingsend_success));	
	}
	
	public static void showWearSettingSendError(Context context,String node_name)
	{
		showToastLong(context.getResources().getString(R.string.txt_toast_settingsend_failiur));	
	}
	
	/**
	 * Wrapping the Toast in runOnUiThread lets callers on background threads, such as data-layer
	 * callbacks, show messages; on the UI thread the Runnable runs at once.
	 */
	public static void showToastLong(final String message)
	{
		if(AppUtilsFunc.context!=null)
		{
			AppUtilsFunc.context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(AppUtilsFunc.context,message,Toast.LENGTH_LONG).show();			
				}
			});
		}
	}
	
	/**
	 * Same path as showToastLong, differing only in display duration.
	 */
	public static void showToastShort(final  String message)
	{
		if(AppUtilsFunc.context!=null)
		{
			AppUtilsFunc.context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(AppUtilsFunc.context,message,Toast.LENGTH_SHORT).show();	
				}
			});
		}
	}
	
	public static void showDataComesFromWear(Context context, String message)
	{
	}
	
	public static void showOnGoogleClientConnectedSuccess(Context context)
	{
	}
	
	public static void showOnGoogleClientConnectedSuspended(Context context)
	{
	}
	
	public static void showOnGoogleClientConnectedFail(Context context)
	{
	}
	
	/**
	 * Picks the text for a tapped image. In the ambient-mode menu, names containing the custom key
	 * produce no toast at all, because display_name stays null and the null check skips it. Other
	 * ambient names are lowercased and the token after the first separator is shown, so a name
	 * shaped A<sep>B<sep>C shows b. In every other menu the name is shown unchanged.
	 */
	public static void showImageClickToast(Context context,Xml_ImageInfo _Xml_ImageInfo,WatchfaceMenuOptionInfo active_menu_option_info)
	{
		String display_name = null;
		// 100 is the ambient mode images menu
		if(active_menu_option_info.menu_config_id==KeysInteger.KEY_CONFIG_ID_AMBIANT_MODE)
		{
			if(!_Xml_ImageInfo.name.toLowerCase().contains(KeysStringHandler.getInstance().KEY_AMBIANT_MODE_CUSTOM))
			{
				// Pattern.quote makes the separator match literally rather than as a regex. The
				// name must contain it, because index 1 is read.
				String temp_array[] = _Xml_ImageInfo.name.toLowerCase().split(Pattern.quote(KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR_UNDERSCORE));
				display_name = temp_array[1];
			}
		}
		else
		{
			display_name = _Xml_ImageInfo.name;
		}
		
		if(display_name!=null)
		{
			showToastLong(display_name);
		}
	}
	
	/**
	 * Chooses the on or off resource string from the flag, then shows it as a long toast.
	 */
	public static void showWearAutoUpdation(Context context,boolean is_updation_enable)
	{
		String text = null;
		if(is_updation_enable)
		{
			text = context.getResources().getString(R.string.txt_autoupdation_on);
		}
		else
		{
			text = context.getResources().getString(R.string.txt_autoupdation_off);	
		}
		showToastLong(text);
	}
	
	public static void showAmbiantModePreviewOff(Context context)
	{
		String text = context.getResources().getString(R.string.txt_ambiantmode_preview_off_warning);	
		showToastLong(text);
	}
	
	public static void showWearSettingNoConnectedNodes(Context context)
	{
		String text = context.getResources().getString(R.string.txt_no_connected_nodes);
		showToastLong(text);
	}

	public static void showNoMoreDesigns(Context context)
	{
		String text = context.getResources().getString(R.string.txt_not_have_moredesigns);
		showToastLong(text);
	}
	
	public static void showLockFeatureSendingError(Context context)
	{
		String text = context.getResources().getString(R.string.txt_autoupdate_with_lock_error);
		showToastLong(text);
	}
}
