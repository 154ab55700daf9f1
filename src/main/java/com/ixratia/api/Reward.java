package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.OptionCategory;

import org.json.JSONArray;
import org.json.JSONObject;

public class Reward extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcxNw==");
	}
	
	
	/**
	 * areasJson starts null, and info is non-null from construction.
	 */
	private String areasJson;
	private OptionCategory info = new OptionCategory();

	public Reward(Context context) {
		super(context);
	}
	/**
	 * The region tree of the invoice address picker: provinces, their cities, their districts
	 * ({id, name, children}); getAreasJson() gives it as JSON text.
	 */
	@Override
	public void beforeRequest() {
		action = "invoice/areas";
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
		areasJson = response.toString();
	}
	public String getAreasJson() {
		return areasJson;
	}


}
