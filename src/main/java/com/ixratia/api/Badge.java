package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.CarModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class Badge extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwMw==");
	}

	public Badge(Context context) {
		super(context);
	}
	
	/**
	 * badge starts null.
	 */
	private CarModel badge;
	public void setBadge(CarModel value) {
		badge = value;
	}
	@Override
	public void beforeRequest() {
		action = "freeride/car";
		params.put("id", String.valueOf(badge.id));
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		badge = CarModel.fromJson(response);
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public BaseModel getCar() {
		return badge;
	}


}
