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

	static {
		// Runs once, when the class is first loaded.
		ELibrary.getLibrary().i1("Mjc2OQ==");
	}
	
	public CityRequest(Context context) {
		super(context);
	}

	
	public void setRegionId(int id){
		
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
	public void parseObject(JSONObject result) {
		
	}

	@Override
	public void parseArray(JSONArray result) {
		
	}

	/**
	 * Returns the internal list itself, so callers see later changes.
	 */
	public ArrayList<CityInfo2> getCities() {
		return cities;
	}

	public ArrayList<CityInfo2> getList() {
		return getCities();
	}

	public ArrayList<CityInfo2> needsSession() {
		return getCities();
	}
}
