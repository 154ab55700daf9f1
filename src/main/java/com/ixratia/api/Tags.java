/*
 * Searches places through drive/places. addTag puts the keyword and city into params, and
 * parseArray turns each reply element into a Label with a title and subtitle. getTags and
 * getResults return the same list.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Label;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tags extends ApiRequest{
	
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjY5Nw==");
	}
	
	private ArrayList<Label> tags = new ArrayList<Label>();
	
	public Tags(Context context) {
		super(context);
	}
	
    public void addTag(String categoryId, String parentId) {
        // categoryId goes out as keyword and parentId as city.
        params.put("keyword", categoryId);
        params.put("city", parentId);
    }  
    
    @Override
	public void beforeRequest() {
		action = "drive/places";
	}
    @Override
    public void onResponse() {
	
	}
    @Override
    public void onComplete() {
	
	}
    @Override
    public void parseObject(JSONObject responseObject) {
	
	}
    @Override
    public void parseArray(JSONArray responseArray) {
        // The list is appended to and nothing here clears it, so a reused instance keeps earlier
        // places. Missing keys become "".
        for (int i = 0; i < responseArray.length(); i++) {
            JSONObject item = responseArray.optJSONObject(i);
            Label place = new Label();
            place.title = item.optString("title", "");
            place.subtitle = item.optString("subtitle", "");
            tags.add(place);
        }
    }
    public ArrayList<Label> getTags() {
        return tags;
    }

    public ArrayList<Label> getResults() {
        return getTags();
    }
}
