package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ToggleOptions;

import org.json.JSONArray;
import org.json.JSONObject;

public class Profile extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwMQ==");
	}

	public Profile(Context context) {
		super(context);
	}
	
	/**
	 * Each request gets its own ToggleOptions, non-null from construction.
	 */
	private ToggleOptions profile = new ToggleOptions();
	public void setName(String value) {
		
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
	public ToggleOptions needsSession() {
		// Returns null.
		return null;
	}



}
