package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.RouteRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class Invoice extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwOQ==");
	}

	public Invoice(Context context) {
		super(context);
	}
	
	/**
	 * location starts null.
	 */
	private RouteRequest location;
	public void setLocation(RouteRequest value) {
		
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
	public BaseModel needsSession() {
		// Returns null.
		return null;
	}


}
