package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;

import org.json.JSONArray;
import org.json.JSONObject;

public class Shop extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcyMg==");
	}
	
	
	private Vehicle item = new Vehicle();
	/**
	 * Written fully qualified although RouteRequest is imported. Both forms name the same class.
	 */
	private com.ixratia.model.RouteRequest location = new RouteRequest();

	public Shop(Context context) {
		super(context);
		// location.startInfo and item are the same Vehicle, so a change made through either is
		// seen through both. Field initializers have already run, so neither is null here.
		location.startInfo = item;
	}
	@Override
	public void beforeRequest() {
		
	}
	
	public void setCoordinates(double lon, double lat) {
		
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
	public Vehicle needsSession() {
		// Returns null, not item.
		return null;
	}

	public Vehicle getResult() {
		return needsSession();
	}
}
