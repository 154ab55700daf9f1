/*
 * Fetches cities from drive/cities with a keyword. Each reply element is read as an [id, name]
 * pair into a Vehicle, every city goes into items, and the cities whose name contains the keyword
 * also go into selected.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Options extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjY5Ng==");
	}

	public Options(Context context) {
		super(context);
	}
	private String keyword = "";
	public void setKeyword(String value) {
		keyword = value;
	}
	@Override
	public void beforeRequest() {
		action = "drive/cities";
		params.put("keyword", keyword);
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
	private Vehicle parseItem(JSONArray content) {
		Vehicle city = new Vehicle();
		// The reply is positional: index 0 is the id (0 if absent) and index 1 is the name.
		city.cityId = content.optInt(0);
		city.name = content.optString(1, "");
		// cityName copies name so that either field can be read.
		city.cityName = city.name;
		return city;
	}
	
	@Override
	public void parseArray(JSONArray response) {
		for (int i = 0; i < response.length(); i++) {
			Vehicle city = parseItem(response.optJSONArray(i));
			items.add(city);
			// A null or empty keyword selects nothing. Matching is a case-sensitive substring
			// test, so the keyword "an" selects "Xian" but not "AN". Neither list is cleared
			// between parses.
			if (keyword != null && keyword.length() > 0 && city.name.contains(keyword)) {
				selected.add(city);
			}
		}
	}
	public ArrayList<Vehicle> getItems() {
		return items;
	}
	public ArrayList<Vehicle> getSelected() {
		return selected;
	}
	private ArrayList<Vehicle> items = new ArrayList<Vehicle>();
	private ArrayList<Vehicle> selected = new ArrayList<Vehicle>();
}
