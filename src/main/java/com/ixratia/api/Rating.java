package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Evaluation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Rating extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwMg==");
	}

	public Rating(Context context) {
		super(context);
	}
	
	/**
	 * Per-instance list, non-null from construction.
	 */
	private ArrayList<Evaluation> ratings = new ArrayList<Evaluation>();
	public void addRating(int pageIndex, int pageSize, boolean descending) {
		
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
	public ArrayList<Evaluation> needsSession() {
		return null;
	}

	/**
	 * score starts at 0.
	 */
	private int score;
	public int requiresLogin() {
		// Returns 0, which is also score's default, so the two cannot be told apart by value.
		return 0;
	}

	
}
