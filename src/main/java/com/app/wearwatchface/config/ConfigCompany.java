/*
 * Maps the developer brand chosen at build time to that brand's web, social-media and
 * support-contact strings. Each static getter switches on ConfigApp.DEVELOPER, so every getter
 * answers for the same brand within one build. No state is stored or changed, so the getters can
 * be called in any order. A DEVELOPER value matching neither brand key falls to default and yields
 * null, so callers must handle null.
 */
package com.app.wearwatchface.config;

import com.app.wearwatchface.keys.KeysInteger;

// Cases 5 and 6 identify the two developer brands
public class ConfigCompany {
			
	// company related links
	public static String getCompany_Web(){
		
		// Starts as null so that an unmatched developer value passes through default unchanged and
		// null is returned.
		String url_string = null;
		
		// ConfigApp.DEVELOPER is set to KEY_DEVELOPER_ELITEFACE, so this returns the examplegroup
		// address.
		switch (ConfigApp.DEVELOPER) 
			{
				case KeysInteger.KEY_DEVELOPER_DROIIPD:
					{
						url_string = "http://www.acmefaces.example";
					} break;
					
				case KeysInteger.KEY_DEVELOPER_ELITEFACE:
					{
						url_string = "http://www.examplegroup.example";
					} break;
								
				default:
					break;
			}
		
		return url_string;
	}		
		
	/**
	 * Returns the same strings as getCompany_Web for both brands.
	 */
	public static String getCompany_AboutUs(){
		String url_string = null;
		
			switch (ConfigApp.DEVELOPER) 
			{
				case KeysInteger.KEY_DEVELOPER_DROIIPD:
					{
						url_string = "http://www.acmefaces.example";
					} break;
					
				case KeysInteger.KEY_DEVELOPER_ELITEFACE:
					{
						url_string = "http://www.examplegroup.example";
					} break;
					
				default:
					break;
			}	
		
		return url_string;
	}	
	
	public static String getCompany_Blog(){
		String url_string = null;
		// The break after each case block stops fall-through; without it the second case would
		// overwrite the first brand's URL.
		switch(ConfigApp.DEVELOPER)
		{
			case KeysInteger.KEY_DEVELOPER_DROIIPD:
				{
					url_string = "http://blog.acmefaces.example";
				} break;
			case KeysInteger.KEY_DEVELOPER_ELITEFACE:
				{
					url_string = "http://blog.examplegroup.example";
				} break;
				
			default:
				break;
		}
		return url_string;
	}
	
	public static String getCompany_Twitter(){
		String url_string = null;
		
		switch (ConfigApp.DEVELOPER) 
			{
				case KeysInteger.KEY_DEVELOPER_DROIIPD:
					{
						url_string = "http://www.twitter.com/acmefaces";
					} break;
					
				case KeysInteger.KEY_DEVELOPER_ELITEFACE:
					{
						url_string = "http://www.twitter.com/sampleface";
					} break;
					
				default:
					break;
			}	
		
		return url_string;
	}
	
	public static String getCompany_Facebook(){
		String url_string = null;
		
		switch (ConfigApp.DEVELOPER) 
			{
				case KeysInteger.KEY_DEVELOPER_DROIIPD:
					{
						url_string = "http://www.facebook.com/acmefaces";
					} break;
					
				case KeysInteger.KEY_DEVELOPER_ELITEFACE:
					{
						url_string = "http://www.facebook.com/sampleface";
					} break;
					
				default:
					break;
			}	
		
		return url_string;
	}
	
	public static String getCompany_GooglePlus(){
		
		String url_string = null;
		
		switch (ConfigApp.DEVELOPER) 
			{
				
				// The cases are listed in the other order here, but a switch matches by value, so
				// the result is unchanged.
				case KeysInteger.KEY_DEVELOPER_ELITEFACE:
					{
						url_string = "https://plus.google.com/100000000000000000000";
					} break;
					
				case KeysInteger.KEY_DEVELOPER_DROIIPD:
					{
						url_string = "https://plus.google.com/+AcmeDesigns";
					} break;
					 
				default:
					break;
			}	
		
		return url_string;
	}
	
	public static String getCompany_Instagram(){
		
		String url_string = null;
		
		switch (ConfigApp.DEVELOPER) 
			{
				case KeysInteger.KEY_DEVELOPER_ELITEFACE:
					{
						url_string = "https://www.instagram.com/sampleface";
					} break;
					
				case KeysInteger.KEY_DEVELOPER_DROIIPD:
					{
						url_string = "https://www.instagram.com/acmefaces";
					} break;
					
				default:
					break;
			}	
		
		return url_string;
	}
	
	/**
	 * Returns a bare address rather than a URL, so callers must build any mail link themselves.
	 */
	public static String getCompany_SupportEmail()
	{
		String support_email = null;
		
		switch (ConfigApp.DEVELOPER) 
		{
			case KeysInteger.KEY_DEVELOPER_DROIIPD:
				{
					support_email = "support@acmefaces.example";
				} break;			
					
			case KeysInteger.KEY_DEVELOPER_ELITEFACE:
				{
					support_email = "support@sampleface.example";
				} break;
				
			default:
				break;
		}	
		
		// Null when DEVELOPER matches neither brand.
		return support_email;
	}	
	
}
