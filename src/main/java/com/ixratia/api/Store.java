/*
 * Lists the user's invoice mailing addresses from invoice/addresses and turns each reply element
 * into an AdInfo. getResult and getAddresses return the same list.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.AdInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Store extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcxNg==");
	}

	public Store(Context context) {
		super(context);
	}
	
	private ArrayList<AdInfo> stores = new ArrayList<AdInfo>();
	/**
	 * The signed-in user's invoice mailing addresses (extra = the address id).
	 */
	@Override
	public void beforeRequest() {
		action = "invoice/addresses";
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
		// Addresses are appended without clearing, so the list grows if one instance parses twice.
		for (int i = 0; i < response.length(); i++) {
			JSONObject item = response.optJSONObject(i);
			AdInfo address = new AdInfo();
			// extra carries the address id as text, in the String form that Charge.removeAddress
			// takes.
			address.extra = item.optString("id", "");
			address.name = item.optString("name", "");
			address.mobile = item.optString("mobile", "");
			// Missing region ids read as 0 through optInt, while the names beside them default to
			// "". These ids match the provinceId, cityId and districtId keys that
			// Charge.submitCharge sends.
			address.provinceId = item.optInt("provinceId");
			address.cityId = item.optInt("cityId");
			address.districtId = item.optInt("districtId");
			address.province = item.optString("province", "");
			address.city = item.optString("city", "");
			address.district = item.optString("district", "");
			address.street = item.optString("street", "");
			address.zipCode = item.optString("zipCode", "");
			stores.add(address);
		}
	}
	public ArrayList<AdInfo> getResult() {
		return stores;
	}

	public ArrayList<AdInfo> getAddresses() {
		return getResult();
	}
}
