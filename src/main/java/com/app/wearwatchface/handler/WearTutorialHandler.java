/*
 * Shows tutorial sequences by fetching a list of TutorialInfo pages from the shared
 * AppContentHandler content instance. The list holds upgrade-version images, how-it-works images,
 * or a tutorial folder named by the caller. Each method passes its list to
 * TutorialRenderer.renderTutorial with the same remaining arguments, so they differ only in which
 * list they load.
 */
package com.app.wearwatchface.handler;

import android.support.v4.app.FragmentActivity;

import com.app.wearwatchface.helper.TutorialRenderer;
import com.app.wearwatchface.interfaces.ITutorialDialogButtonListener;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.model.TutorialInfo;
import com.app.wearwatchface.resources.DialogResources;

import java.util.ArrayList;

public class WearTutorialHandler {
	
	/**
	 * The watchface id selects the upgrade images and is also passed through to the renderer along
	 * with the dialog, listener and background-clickable settings.
	 */
	public static void renderWearUpgradeVersion(FragmentActivity context ,int watchface_id,DialogResources dialogResources,ITutorialDialogButtonListener _ITutorialDialogButtonListener, IViewBlockListener iViewBlockListener, boolean background_clickable)
	{
		ArrayList<TutorialInfo> list_watchface_tutorial_info = AppContentHandler.getAppContentInfoInstance().getAllUpgradeVersionImagesList(context, watchface_id); 
		TutorialRenderer.renderTutorial(context, list_watchface_tutorial_info, watchface_id, dialogResources, _ITutorialDialogButtonListener, iViewBlockListener, background_clickable);
	}
	
	public static void renderHowItWorks(FragmentActivity context ,int watchface_id,DialogResources dialogResources,ITutorialDialogButtonListener _ITutorialDialogButtonListener, IViewBlockListener iViewBlockListener, boolean background_clickable)
	{
		ArrayList<TutorialInfo> list_watchface_tutorial_info = AppContentHandler.getAppContentInfoInstance().getAllHowItWorksImagesList(context, watchface_id); 
		TutorialRenderer.renderTutorial(context, list_watchface_tutorial_info, watchface_id, dialogResources, _ITutorialDialogButtonListener, iViewBlockListener, background_clickable);
	}
	
	/**
	 * tutorial_folder_name, together with the watchface id, picks which tutorial list is loaded.
	 */
	public static void renderOtherTutorial(FragmentActivity context ,int watchface_id,String tutorial_folder_name,DialogResources dialogResources,ITutorialDialogButtonListener _ITutorialDialogButtonListener, IViewBlockListener iViewBlockListener, boolean background_clickable)
	{
		ArrayList<TutorialInfo> list_tutorial_info = AppContentHandler.getAppContentInfoInstance().getAllTutorialList(context, watchface_id, tutorial_folder_name); 
		TutorialRenderer.renderTutorial(context, list_tutorial_info, watchface_id, dialogResources, _ITutorialDialogButtonListener, iViewBlockListener, background_clickable);
	}

}
