package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ShareInfo;
import com.ixratia.utils.PreferenceUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class Navigation extends ApiRequest 
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcxMw==");
	}
	
	/**
	 * These defaults apply after super(context): autoLocate is true, keyword and adUrl are "",
	 * and city is null.
	 */
	private boolean autoLocate = true;
	private String keyword = "";
	private String adUrl = "";
	private String city;
	
	public Navigation(Context context) 
	{
		super(context);
		// Both prompts are turned off, so this request runs with neither a dialog nor a login
		// hint.
		setShowDialog(false);
		setShowLoginHint(false);
		// requestTask can be null after super(context), and the timeout is changed only when it
		// exists.
		if(requestTask != null){
			// 35 * 1000 = 35000.
			requestTask.timeout = 35* 1000;
		}
		
		// adData is declared further down but assigned here, so it is non-null once construction
		// ends.
		adData = new ShareInfo();
	}
	
	public void setKeyword(String value){
		keyword = value;
	}
	public void setAdUrl(String value) {
		adUrl = value;
	}
	public void setUid(String value) {
		params.put("uid", value);
	}
	public void setToken(String value) {
		params.put("token", value);
	}

	@Override
	public void beforeRequest() {
		action = "base/start";
		params.put("keyword", keyword);
		params.put("autoLocate", String.valueOf(autoLocate));
	}
	
	private ShareInfo adData;
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		adData.imageUrl = response.optString("imageUrl", "");
		adData.startDate = response.optString("startDate", "00");
		adData.endDate = response.optString("endDate", "00");
		adData.url = response.optString("url", "");
		adUrl = response.optString("adUrl", "");
		city = response.optString("city", city);
		// the server clock as an offset to the device clock, read by ZuCheApp.getServerCalendar
		if (response.has("serverTime")) {
			PreferenceUtils.put("key_timestamp", (int) (response.optLong("serverTime") - System.currentTimeMillis()));
		}
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	/**
	 * The second splash image to cache, "" when there is none.
	 */
	public String getAdUrl() {
		return adUrl;
	}
	public ShareInfo getAdData() {
		return adData;
	}
}
