package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance holds its own phone and code. Both start null, and no two requests share them.
 */
public class SmsCode extends ApiRequest 
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjY5NA==");
	}
	
	private String phone;
	private String code;
	public SmsCode(Context context) 
	{
		super(context);
	}
	public void setRange(int start, int size, int total) {
		
	}
	public void setType(int paySel) {
		
	}
	@Override
	public void beforeRequest() {
		
	}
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
		// Returns null, so callers must handle null before using the result.
		return null;
	}
	public String requiresLogin() {
		// Also returns null.
		return null;
	}


}
