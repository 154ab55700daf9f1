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
		// The free-ride car query: page number and size, from and to city, the day, and the list
		// ("cars" for all that can be taken, "follow" for the user's own).
		params.put("page", String.valueOf(rentalBrunch_id));
		params.put("size", String.valueOf(category_id));
		params.put("from", car_license);
		params.put("to", parking_id);
		params.put("date", pickupTime);
		params.put("list", label_id);
	}
	@Override
	public void beforeRequest() {
		action = "freeride/cars";
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		count = response.optInt("total", 0);
		orders.clear();
		JSONArray cars = response.optJSONArray("cars");
		for (int i = 0; cars != null && i < cars.length(); i++) {
			orders.add(CarModel.fromJson(cars.optJSONObject(i)));
		}
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public ArrayList<CarModel> getCars() {
		return orders;
	}
	public int getCount() {
		return count;
	}

	public ArrayList<CarModel> getCarList() {
		return getCars();
	}
}
