package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.StoreInfo2;

import org.json.JSONArray;
import org.json.JSONObject;

public class Contact extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwNw==");
	}
	
	/**
	 * Public copy of the same Context passed to super(context).
	 */
	public Context context;
	
	public Contact(Context context) {
		super(context);
		this.context = context;
		// info is assigned here rather than at its declaration, so it is null only while
		// super(context) runs.
		this.info = new StoreInfo2();
	}

	@Override
	public void beforeRequest() {
		
	}
	
	/**
	 * title starts null.
	 */
	public String title;
	public void setTitle(String value) {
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
	
	public StoreInfo2 info;
	public BaseModel needsSession() 
	{
		// Returns null. info is reachable through the public field.
		return null;

	}


}
