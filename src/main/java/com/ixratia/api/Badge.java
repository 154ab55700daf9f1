/*
 * Fetches one free-ride car by id. setCar supplies the car whose id beforeRequest sends to
 * freeride/car, and parseObject then replaces that same field with the car built from the reply,
 * so getCar returns the request car until a reply is parsed.
 */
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
	 * car starts null.
	 */
	private CarModel car;
	public void setCar(CarModel value) {
		car = value;
	}
	@Override
	public void beforeRequest() {
		action = "freeride/car";
		// This dereferences car, so setCar has to run before the request is sent.
		params.put("id", String.valueOf(car.id));
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		car = CarModel.fromJson(response);
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public BaseModel getCar() {
		return car;
	}


}
