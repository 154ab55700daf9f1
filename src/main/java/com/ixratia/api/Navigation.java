package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ShareInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class Navigation extends ApiRequest 
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcxMw==");
	}
	
	/**
	 * These defaults apply after super(context): autoLocate is true, keyword and address are "",
	 * and city is null.
	 */
	private boolean autoLocate = true;
	private String keyword = "";
	private String address = "";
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
		
		// route is declared further down but assigned here, so it is non-null once construction
		// ends.
		route = new ShareInfo();
	}
	
	public void setKeyword(String value){}
	public void setAddress(String value) {
		
	}

	@Override
	public void beforeRequest() {
		
	}
	
	private ShareInfo route;
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public String needsSession() {
		// Returns null.
		return null;
	}
	public ShareInfo requiresLogin() {
		// Returns null, not route.
		return null;
	}
}
