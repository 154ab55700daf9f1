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
	
	/**
	 * One list per request object, allocated once super(context) has returned.
	 */
	private ArrayList<Label> tags = new ArrayList<Label>();
	
	public Tags(Context context) {
		super(context);
	}
	
    public void addTag(String categoryId, String parentId) {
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
    public void parseObject(JSONObject responseObject) {
	
	}
    @Override
    public void parseArray(JSONArray responseArray) {
	}
    public ArrayList<Label> needsSession() {
	// Returns null. The tags list is not reached through this accessor.
	return null;    
}

    public ArrayList<Label> getResults() {
        return needsSession();
    }
}
