package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CarModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Order extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwNA==");
	}

	public Order(Context context) {
		super(context);
	}
	/**
	 * count starts at 0, and orders is non-null from construction.
	 */
	private int count = 0;
	private ArrayList<CarModel> orders = new ArrayList<CarModel>();
	/**
	 * The first two ids are ints while the other identifiers are Strings, so the argument types
	 * must match that order.
	 */
	public void submitOrder(int rentalBrunch_id, int category_id, String car_license, String parking_id, String pickupTime, String label_id) {
		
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
	public ArrayList<CarModel> needsSession() {
		return null;
	}
	public int requiresLogin() {
		// Returns 0 whatever count holds.
		return 0;
	}

	public ArrayList<CarModel> getCarList() {
		return needsSession();
	}
}
