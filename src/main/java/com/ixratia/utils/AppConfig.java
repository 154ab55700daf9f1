package com.ixratia.utils;

/**
 * Build-time settings; the server address can be changed at run time through the "domain" preference.
 */
public class AppConfig {
	public static final String DEFAULT_DOMAIN = ApiUrls.mapApiBase;
}
