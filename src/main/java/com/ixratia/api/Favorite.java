/*
 * Extends ApiRequest with a public favorites list that starts empty. Its overridden hooks have
 * empty bodies and getResult returns null, so favorites holds only what callers put there.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Favorite extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcyNg==");
	}
	
	
	public ArrayList<Vehicle> favorites = new ArrayList<Vehicle>();
	public void removeFavorite(int id) {
		
	}
	
	public Favorite(Context context) {
		super(context);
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
	public ArrayList<Vehicle> getResult() {
		return null;
	}



}
