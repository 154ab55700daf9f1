/*
 * Extends ApiRequest with a public reviews list of BookingInfo that starts empty. beforeRequest
 * sets no action, setScores keeps none of its arguments, parseArray adds nothing, and getResult
 * returns null instead of the list.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BookingInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Review extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcyNQ==");
	}

	public Review(Context context) {
		super(context);
	}
	
	public ArrayList<BookingInfo> reviews = new ArrayList<BookingInfo>();
	@Override
	public void beforeRequest() {
		
	}
	public void setScores(int averageScore, int minPrice, int maxPrice, int pageSize) {
		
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
	public ArrayList<BookingInfo> getResult() {
		return null;
	}

}
