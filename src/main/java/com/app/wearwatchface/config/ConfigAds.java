package com.app.wearwatchface.config;

import com.app.wearwatchface.keys.KeysInteger;

public class ConfigAds {

// ENABLE WATCH FACE BILLBOARD PARAMETERS

	//Watch Face Ad billboard change
	public static int billboard_change_interval = 2;
	
	/**
	 * Returns null when DEVELOPER matches neither case, so callers must check before requesting
	 * the ads XML.
	 */
	public static String getAdsUrl(){
		String url_string = null;
		
		// 5 and 6 identify the two developer brands
		switch (ConfigApp.DEVELOPER) {			
			case KeysInteger.KEY_DEVELOPER_DROIIPD:
				{
					url_string = "http://www.acmefaces.example/marketing/data/app_assets/acmefaces/apps/_common/watchface/watchface_ads.xml";
				} break;				
			
			case KeysInteger.KEY_DEVELOPER_ELITEFACE:
				{			
					url_string = "http://www.acmefaces.example/marketing/data/app_assets/sampleface/apps/_common/watchface/watchface_ads.xml";
				} break;				
				
			default:
				break;
		}
		
		return url_string;		
	}
}
