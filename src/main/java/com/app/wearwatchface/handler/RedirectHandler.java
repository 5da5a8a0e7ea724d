package com.app.wearwatchface.handler;

import android.app.Activity;
import android.content.Context;

import com.app.wearwatchface.config.ConfigCompany;
import com.app.wearwatchface.config.ConfigMarket;
import com.module.utilityfunctionlib.UtilsMarket;
import com.module.utilityfunctionlib.UtilsNetwork;

/**
 * Opens the company's pages in the browser and the app's page in the market.
 */
public class RedirectHandler {

	public static void redirectFacebookSocialPage(Activity context)
	{
		UtilsNetwork.openLinkOnBrowser(context, ConfigCompany.getCompany_Facebook());
	}

	public static void redirectTwitterSocialPage(Activity context)
	{
		UtilsNetwork.openLinkOnBrowser(context, ConfigCompany.getCompany_Twitter());
	}

	public static void redirectInstagramSocialPage(Activity context)
	{
		UtilsNetwork.openLinkOnBrowser(context, ConfigCompany.getCompany_Instagram());
	}

	public static void redirectGooglePlusSocialPage(Activity context)
	{
		UtilsNetwork.openLinkOnBrowser(context, ConfigCompany.getCompany_GooglePlus());
	}

	public static void redirectBrandWebsite(Activity context)
	{
		UtilsNetwork.openLinkOnBrowser(context, ConfigCompany.getCompany_Web());
	}

	/**
	 * The rating is the feedback the app asks for, so it is stored as given and the feedback
	 * prompts stop.
	 */
	public static void redirectForFiveStarFeedbackToMarketPage(Context context)
	{
		AppPreferenceManagerHandler.setFeedbackStatus(context, true);
		UtilsMarket.openApplicationInMarket(context, ConfigMarket.MARKETPLACE, context.getPackageName());
	}
}
