package com.app.wearwatchface.handler;

import android.app.Activity;
import android.view.View;

import com.module.googleiapurchasev3lib.interfaces.IGoogleIAPListener;
import com.module.googleiapurchasev3lib.utils.IabHelper;
import com.module.googleiapurchasev3lib.utils.Purchase;

/**
 * In-app purchases of locked items through the billing library's helper. The listener given at
 * init hears of the owned items at once and of each purchase that completes.
 */
public class GoogleIAPurchaseV3Handler
{
	static GoogleIAPurchaseV3Handler _GoogleIAPurchaseV3Handler;
	
	public IabHelper mHelper;
	Activity context;
	IGoogleIAPListener _IGoogleIAPListener;
	
	public static void initGoogleIAPurchaseV3(Activity context,IGoogleIAPListener _IGoogleIAPListener)
	{
		_GoogleIAPurchaseV3Handler = new GoogleIAPurchaseV3Handler();
		_GoogleIAPurchaseV3Handler.context = context;
		_GoogleIAPurchaseV3Handler._IGoogleIAPListener = _IGoogleIAPListener;
		_GoogleIAPurchaseV3Handler.mHelper = new IabHelper();
		_IGoogleIAPListener.onAlreadyPurchases(_GoogleIAPurchaseV3Handler.mHelper.queryInventory());
	}
	
	public static GoogleIAPurchaseV3Handler getInstance()
	{
		return _GoogleIAPurchaseV3Handler;
	}
	
	/**
	 * Buys sku; request_code comes back with the store's activity result.
	 */
	public void onPurchaseClick(final View button,String sku,int request_code,String payload)
	{
		mHelper.launchPurchaseFlow(context, sku, request_code, new IabHelper.OnIabPurchaseFinishedListener()
		{
			@Override
			public void onIabPurchaseFinished(Purchase info)
			{
				_IGoogleIAPListener.onPurchaseFinish(button, info);
			}
		}, payload);
	}
	
	public void onIAPurchaseDispose()
	{
		mHelper.dispose();
	}
}
