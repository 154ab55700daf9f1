/*
 * Resolves a coordinate to a city through city/locate. setCoordinates writes into item and
 * beforeRequest sends its lat and lng. parseObject replaces item with the city from
 * CityAreaTask.toCity while keeping location.startInfo pointing at the current item.
 */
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
	private com.ixratia.model.RouteRequest location = new RouteRequest();

	public Shop(Context context) {
		super(context);
		// Links location to the initial item so that both see the coordinates set later.
		location.startInfo = item;
	}
	/** The city that holds the point; its id is 0 when no city does. */
	@Override
	public void beforeRequest() {
		action = "city/locate";
		extraParams.put("lat", item.lat);
		extraParams.put("lng", item.lng);
	}
	
	public void setCoordinates(double lon, double lat) {
		item.lng = lon;
		item.lat = lat;
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		item = CityAreaTask.toCity(response);
		item.count = response.optInt("count");
		// Coordinates default to 0 when the reply omits them.
		item.lat = response.optDouble("lat", 0);
		item.lng = response.optDouble("lng", 0);
		// Reassigning item broke the link made in the constructor, so startInfo is set again here.
		location.startInfo = item;
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public Vehicle getItem() {
		return item;
	}

	public Vehicle getResult() {
		return getItem();
	}
}
