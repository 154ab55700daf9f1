package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class Notice extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcxOQ==");
	}

	public Notice(Context context) {
		super(context);
	}
	public void setMessage(String value) {
		
	}
	
	
	/**
	 * count starts at 0.
	 */
	private int count;
	public void addNotice(int status, String type) {
		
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
	public int needsSession() {
		// Returns 0 whatever count holds.
		return 0;
	}

}
