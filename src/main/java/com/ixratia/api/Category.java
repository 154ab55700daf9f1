/*
 * Fetches the user's invoice titles from invoice/titles and keeps them as model Badge objects.
 * getTitles and getCategories both return the same list.
 */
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
	 * Badge here is com.ixratia.model.Badge through the import, which shadows the request class
	 * com.ixratia.api.Badge in this package.
	 */
	private ArrayList<Badge> categories = new ArrayList<Badge>();

	/**
	 * The signed-in user's invoice titles: text = the title, count = its type (0 personal, 1
	 * company), extra = its id.
	 */
	@Override
	public void beforeRequest() {
		action = "invoice/titles";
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
		// Titles are appended and nothing here clears the list.
		for (int i = 0; i < response.length(); i++) {
			JSONObject item = response.optJSONObject(i);
			Badge title = new Badge();
			title.extra = item.optString("id", "");
			title.text = item.optString("title", "");
			// A missing type reads as 0, so such a title counts as personal.
			title.count = item.optInt("type", 0);
			categories.add(title);
		}
	}
	public ArrayList<Badge> getCategories() {
		return categories;
	}

	public ArrayList<Badge> getTitles() {
		return getCategories();
	}
}
