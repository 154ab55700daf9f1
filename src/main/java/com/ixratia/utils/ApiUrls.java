/*
 * Holds the app's base addresses and storage folders as static strings, computed once when the
 * class loads. The activity and web hosts are read from PreferenceUtils under huodonghost and
 * waphost, with the built-in bases as fallback. The payment addresses are derived from the web
 * host, so a changed preference only takes effect after the class is loaded again.
 */
package com.ixratia.utils;

import android.os.Environment;

import java.io.File;

public class ApiUrls {

	public static String mapApiBase = "http://mapi.appsite.example/m/";
	public static String huodongBase = "http://huodong.appsite.example/";
	public static String wapBase = "http://m.appsite.example/";

	public static String huodongHost = PreferenceUtils.getString("huodonghost", huodongBase);
	public static String wapHost = PreferenceUtils.getString("waphost", wapBase);

	public static String paymentUrl = wapHost + "payment/payment4Mobile.do?q=";
	public static String quickPayUrl = wapHost + "quickPay/quickpay4Mobile.do?q=";

	public static final String storageRoot = Environment.getExternalStorageDirectory().toString() + File.separator
			+ "zuche";
	public static final String cacheDir = storageRoot + File.separator + "cache";
	public static final String logDir = storageRoot + File.separator + "log";

}
