/*
 * Lists vouchers from voucher/list. The status set through setRegionId is sent as a filter, and
 * each element of the reply's data array becomes a CityInfo2. getCities, getList and getResult
 * return the same list object.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CityInfo2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityRequest extends ApiRequest {

	private ArrayList<CityInfo2> cities = new ArrayList<CityInfo2>();

	private int total;
	/**
	 * Sent as status. It stays 0 until setRegionId is called.
	 */
	private int status;

	static {
		ELibrary.getLibrary().i1("Mjc2OQ==");
	}
	
	public CityRequest(Context context) {
		super(context);
	}

	
	/** 1 the pending vouchers, 2 the done ones. */
	public void setRegionId(int id){
		status = id;
	}
	
	@Override
	public void beforeRequest() {
		action = "voucher/list";
		params.put("status", String.valueOf(status));
		
	}

	@Override
	public void onResponse() {
	
	}

	@Override
	public void onComplete() {

	}

	@Override
	public void parseObject(JSONObject result) {
		
	}

	@Override
	public void parseArray(JSONArray result) {
		// Entries are appended. Nothing here empties cities, so each array reply adds to those
		// already parsed.
		for (int i = 0; i < result.length(); i++) {
			JSONObject o = result.optJSONObject(i);
			CityInfo2 voucher = new CityInfo2();
			// Every field is copied as a string, and a missing key gives an empty string.
			voucher.orderId = o.optString("orderId");
			voucher.orderNumber = o.optString("orderNumber");
			voucher.title = o.optString("title");
			voucher.amount = o.optString("amount");
			voucher.date = o.optString("date");
			voucher.statusName = o.optString("statusName");
			cities.add(voucher);
		}
		
	}

	public ArrayList<CityInfo2> getCities() {
		return cities;
	}

	public ArrayList<CityInfo2> getList() {
		return getCities();
	}

	public ArrayList<CityInfo2> getResult() {
		return getCities();
	}
}
