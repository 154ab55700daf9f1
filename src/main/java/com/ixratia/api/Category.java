package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Badge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Category extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcyMQ==");
	}

	public Category(Context context) {
		super(context);
	}
	
	/**
	 * Per-instance list, non-null from construction.
	 */
	private ArrayList<Badge> categories = new ArrayList<Badge>();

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
	public ArrayList<Badge> needsSession() {
		// Returns null.
		return null;
	}

	public ArrayList<Badge> getTitles() {
		return needsSession();
	}
}
