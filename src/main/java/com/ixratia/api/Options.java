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
	/**
	 * Field initializers run after super(context) returns, so keyword is still null while the
	 * superclass constructor runs.
	 */
	private String keyword = "";
	public void setKeyword(String value) {
		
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
	private Vehicle parseItem(JSONArray content) {
		// Returns null for any input.
		return null;
	}
	
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public ArrayList<Vehicle> needsSession() {
		// Returns null, not the items list.
		return null;
	}
	public ArrayList<Vehicle> requiresLogin() {
		// Returns null, not the selected list.
		return null;
	}
	/**
	 * items and selected are separate lists, and both are non-null from construction.
	 */
	private ArrayList<Vehicle> items = new ArrayList<Vehicle>();
	private ArrayList<Vehicle> selected = new ArrayList<Vehicle>();
}
