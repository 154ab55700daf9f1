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
	
	/**
	 * Per-instance list, non-null from construction.
	 */
	private ArrayList<AdInfo> stores = new ArrayList<AdInfo>();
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
	public ArrayList<AdInfo> needsSession() {
		// Returns null.
		return null;
	}

	public ArrayList<AdInfo> getAddresses() {
		return needsSession();
	}
}
