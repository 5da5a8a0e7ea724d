/*
 * Shows one watch face as a showcase page, chosen by its position in the ConfigWatchFaceBuilder
 * showcase list. onCreateView picks the builder, then init loads the watch face record from the
 * database by model name, wraps the views, embeds a live WatchFaceView and registers the builder's
 * receivers. initSetting then fills in the texts, renders the feature menu and sets up in-app
 * purchase. Purchase callbacks map purchased SKUs to Lock rows, and onFeatureUnlocked clears each
 * lock in the database and hides its lock views, found by tag. onDestroy unregisters the receivers
 * and disposes the purchase handler, so initWatchFaceShowCase must have supplied context and
 * position before the view is created.
 */
package com.app.wearwatchface.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.wearwatchface.R;
import com.app.wearwatchface.config.ConfigWatchFaceBuilder;
import com.app.wearwatchface.config.ConfigWearUI;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.GoogleIAPurchaseV3Handler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.WearUIHandler;
import com.app.wearwatchface.helper.WatchFaceBuilder;
import com.app.wearwatchface.helper.WatchFaceView;
import com.app.wearwatchface.helper.WearFeatureRenderer;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.interfaces.IWatchfaceSettingChangeListener;
import com.app.wearwatchface.model.Combination;
import com.app.wearwatchface.model.CustomizationDecisionInfo;
import com.app.wearwatchface.model.CustomizationMultiChoiceItemInfo;
import com.app.wearwatchface.model.Lock;
import com.app.wearwatchface.model.WatchFaceConfigInfo;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
import com.app.wearwatchface.model.Xml_Color;
import com.app.wearwatchface.model.Xml_Image;
import com.app.wearwatchface.resources.DialogResources;
import com.app.wearwatchface.resources.WatchShowCaseResources;
import com.gc.module.uibuilder.ViewBuilder;
import com.module.googleiapurchasev3lib.interfaces.IGoogleIAPListener;
import com.module.googleiapurchasev3lib.utils.Inventory;
import com.module.googleiapurchasev3lib.utils.Purchase;

import java.util.ArrayList;

public class FragmentWatchFaceShowCase extends Fragment
{
	/**
	 * Inflated page; it is the parent handed to WatchShowCaseResources and the tree searched by
	 * tag in onFeatureUnlocked.
	 */
	ViewGroup root;
	Context context;
	/**
	 * Index into the showcase builder list; it selects the builder and is passed on to the feature
	 * renderer.
	 */
	int position;
	String model_name;
	WatchFaceConfigInfo watchface_info;
	IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener;
	IViewBlockListener _IViewBlockListener;
	DialogResources _DialogResources;
	WatchShowCaseResources _WatchShowCaseResources ;
	WatchFaceBuilder _watchface_builder;
	
	public FragmentWatchFaceShowCase(){}
	
	/**
	 * Must run before onCreateView: the no-argument constructor leaves these fields null or zero,
	 * and onCreateView reads context and position at once.
	 */
	public void initWatchFaceShowCase(Context context,int position,DialogResources _DialogResources,IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener,IViewBlockListener _IViewBlockListener)
	{
		this.context = context;
		this.position = position;
		this._DialogResources = _DialogResources;
		this._IWatchfaceSettingChangeListener = _IWatchfaceSettingChangeListener;
		this._IViewBlockListener = _IViewBlockListener;
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// Inflated without a parent, so the XML root's layout params are not resolved against the
		// container; the fragment manager attaches the returned view.
		root =(ViewGroup) inflater.inflate(R.layout.template_fragment_watchface_setting_clockshowcase, null);
		// This builder is shared by initShowcaseWatchface, the receiver registration in init and
		// the unregistration in onDestroy.
		_watchface_builder = ConfigWatchFaceBuilder.getWatchFaceShowCaseList(context).get(position);
		init();
		initSetting();
	    return root;
	}
	
	/**
	 * Order matters: watchface_info must be loaded before WatchShowCaseResources is built, because
	 * its id is passed in, and root must already be inflated.
	 */
	public void init()
	{
		// the model name is the builder class name up to the first underscore
		model_name = ConfigWatchFaceBuilder.getWatchFaceShowCaseList(context).get(position).getClass().getSimpleName().split("_")[0];
		try
		{
			// Two-step lookup: model name to watch face id, then id to the full config record; on
			// any exception the handler is closed and the lookup runs once more, and an exception
			// from that retry leaves onCreateView.
			watchface_info = DatabaseHandler.getDatabaseInstance(context.getApplicationContext()).getWatchFaceIdByID(DatabaseHandler.getDatabaseInstance(context.getApplicationContext()).getWatchFaceIdByModel(model_name));
		} 
		catch (Exception e)
		{
			DatabaseHandler.getDatabaseInstance(context.getApplicationContext()).close();
			watchface_info = DatabaseHandler.getDatabaseInstance(context.getApplicationContext()).getWatchFaceIdByID(DatabaseHandler.getDatabaseInstance(context.getApplicationContext()).getWatchFaceIdByModel(model_name));
		}
		
	    // watchface_info.id is read here, so a null record throws at this point, before the null
	    // check in initSetting is reached.
	    _WatchShowCaseResources = new WatchShowCaseResources(getActivity(), root, _DialogResources,watchface_info.id,_IViewBlockListener);
	    
	    initShowcaseWatchface();
	    // These registrations are undone in onDestroy; every onCreateView call registers again on
	    // the same builder.
	    _watchface_builder.registerWatchfaceSettingUpdateReciever();
	    _watchface_builder.registerDataUpdateReciever();
	}
	
	private void initSetting()
	{
		if(watchface_info != null)
		{
			_WatchShowCaseResources.txt_watchface_showcase_brandname.setText(watchface_info.brand);
			_WatchShowCaseResources.txt_watchface_showcase_modelname.setText(watchface_info.model_complete);
			_WatchShowCaseResources.txt_fragment_watchface_setting_title.setText(watchface_info.name);
		}
		
		// Renders the feature menu into the showcase's _MenuResources, with the same listeners
		// this fragment was given.
		WearFeatureRenderer.renderWatchFaceFeature(context, root,_WatchShowCaseResources._MenuResources,_DialogResources,position,_IWatchfaceSettingChangeListener,_IViewBlockListener);
		initIAPPurchase();
	}
	
	private void initIAPPurchase()
	{
		// Purchase setup runs only when some watch face has feature 10, the same check that gates
		// disposal in onDestroy; the cast needs the context from initWatchFaceShowCase to be an
		// Activity.
		if(DatabaseHandler.getDatabaseInstance(context).checkIfAnyWatchFaceHaveFeature(10))
		GoogleIAPurchaseV3Handler.initGoogleIAPurchaseV3((Activity)context,new IGoogleIAPListener() 
		{	
			@Override
			public void onPurchaseFinish(View button, Purchase info) 
			{
				// Unlocks every type-1 lock tied to the purchased SKU; an empty list changes
				// nothing.
				ArrayList<Lock> list_lock_info = DatabaseHandler.getDatabaseInstance(context).getLockInfoByLockInfoTypeAndIAP(1,info.getSku());
				for (int k = 0; k < list_lock_info.size(); k++) 
				{
					onFeatureUnlocked(list_lock_info.get(k));					
				}
			}
			
			@Override
			public void onAlreadyPurchases(Inventory inv) 
			{
				// Restores unlocks for items already owned: each type-1 lock whose lock_info the
				// inventory reports as purchased is unlocked again.
				ArrayList<Lock> list_lock_info = DatabaseHandler.getDatabaseInstance(context).getLockInfoByLockInfoType(1);
				for (int k = 0; k < list_lock_info.size(); k++) 
				{
					if (inv.hasPurchase(list_lock_info.get(k).lock_info)) 
						onFeatureUnlocked(list_lock_info.get(k));
				}
			}
		}); 
	}
	
	@SuppressWarnings("unchecked")
	private void onFeatureUnlocked(Lock lock)
	{
		// menu_option_type selects the table to update and the tag prefix to hide; values other
		// than 1 to 5 fall through with no effect.
		WatchfaceMenuOptionInfo menu_info = DatabaseHandler.getDatabaseInstance(context).getWatchFaceMenuInfoByID(lock.menu_info_id);
		switch (menu_info.menu_option_type)
		{
			case 1 :
				// Each case first marks the menu's list unlocked in the database, then hides the
				// lock overlays; colours and images look up items through menu_config_id, while
				// choices, decisions and combinations use menu_info.id.
				DatabaseHandler.getDatabaseInstance(context).updateWatchFaceColorListLockStatus(menu_info.id,false);
				
				Xml_Color _color_info = DatabaseHandler.getDatabaseInstance(context).getWatchfaceColorInfoByConfigID(menu_info.menu_config_id);
				for(int i=0;i<_color_info.color_info_list.size();i++)
				{
					// A lock view's tag is the prefix with the item id appended; items with no
					// matching view in root are skipped by the null check.
					View lock_view = (View)root.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_LOCK_INFO+_color_info.color_info_list.get(i).id);
					if(lock_view != null)
					lock_view.setVisibility(View.GONE);
				}
			break;
			
			
			case 2 :
				DatabaseHandler.getDatabaseInstance(context).updateWatchFaceImageListLockStatus(menu_info.id,false);
				
				Xml_Image _image_info = DatabaseHandler.getDatabaseInstance(context).getWatchfaceImageInfoByConfigID(menu_info.menu_config_id);
				for(int i=0;i<_image_info.image_info_list.size();i++)
				{
					View lock_view = (View)root.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_IMAGE_LOCK_INFO+_image_info.image_info_list.get(i).id);
					if(lock_view != null)
					lock_view.setVisibility(View.GONE);
				}
			break;
			
			
			case 3 :
				DatabaseHandler.getDatabaseInstance(context).updateWatchFaceChoiceListLockStatus(menu_info.id,false);
				
				ArrayList<CustomizationMultiChoiceItemInfo> _list_choice_info =DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationMultichoiceItemInfo(menu_info.id);
				for(int i=0;i<_list_choice_info.size();i++)
				{
					View lock_view = (View)root.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_CHOICE_LOCK_INFO+_list_choice_info.get(i).id);
					if(lock_view != null)
					lock_view.setVisibility(View.GONE);
				}
			break;
			
			
			case 4 :
				DatabaseHandler.getDatabaseInstance(context).updateWatchFaceDecisionListLockStatus(menu_info.id,false);
				
				ArrayList<CustomizationDecisionInfo> _list_decision_info = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationDecisionInfo(menu_info.id);
				for(int i=0;i<_list_decision_info.size();i++)
				{
					View lock_view = (View)root.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_DECISION_LOCK_INFO+_list_decision_info.get(i).id);
					if(lock_view != null)
					lock_view.setVisibility(View.GONE);
				}
			break;
			
			
			case 5 :
				DatabaseHandler.getDatabaseInstance(context).updateWatchFaceCombinationListLockStatus(menu_info.id,false);
				
				ArrayList<Combination> _list_combination_info = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationCombinationInfo(menu_info.id);
				for(int i=0;i<_list_combination_info.size();i++)
				{
					View lock_view = (View)root.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COMBINATION_LOCK_INFO+_list_combination_info.get(i).id);
					if(lock_view != null)
					lock_view.setVisibility(View.GONE);
				}
			break;
		}
	}
	
	private void initShowcaseWatchface()
	{		
		// The view draws the builder's face; it is sized to MAX_WEAR_CANVAS_DIMENSION and centred
		// after being added to the showcase container.
		WatchFaceView container_watchface = new WatchFaceView(context,_watchface_builder);
		_WatchShowCaseResources.container_watchface_showcase_watch.addView(container_watchface);
		ViewBuilder container_watchface_builder = new ViewBuilder(container_watchface,WearUIHandler.getUIBuilderInstance(getActivity().getApplicationContext()));
		container_watchface_builder.dimention(ConfigWearUI.MAX_WEAR_CANVAS_DIMENSION);
		container_watchface_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL});
		// bringToFront moves a view to the top of its own parent's drawing order, so among
		// siblings the views raised later sit above those raised earlier.
		_WatchShowCaseResources.container_watchface_showcase.bringToFront();
		_WatchShowCaseResources.img_watchface_showcase_rope_left.bringToFront();
		_WatchShowCaseResources.img_watchface_showcase_rope_right.bringToFront();
		_WatchShowCaseResources.txt_watchface_showcase_brandname.bringToFront();
	}	
	
	@Override
	public void onStop()
	{
		super.onStop();
	}
	
	@Override
	public void onDestroy() 
	{
		// Each cleanup step has its own try so that one failure, such as a receiver never
		// registered because init threw, does not skip the rest; exceptions are discarded.
		super.onDestroy();
		try 
		{
			_watchface_builder.unregisterWatchfaceSettingUpdateReciever();
		}
		catch (Exception e) 
		{
		}
		
		try 
		{
			_watchface_builder.unregisterDataUpdateReciever();
		}
		catch (Exception e) 
		{
		}
		
		try
		{
			if(DatabaseHandler.getDatabaseInstance(context).checkIfAnyWatchFaceHaveFeature(10))
				GoogleIAPurchaseV3Handler.getInstance().onIAPurchaseDispose();
		}
		catch (Exception e)
		{
		}
	}
	
}
