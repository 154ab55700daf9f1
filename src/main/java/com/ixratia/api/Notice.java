package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class Notice extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcxOQ==");
	}

	public Notice(Context context) {
		super(context);
	}
	public void setMessage(String value) {
		params.put("title", value);
	}
	
	
	/**
	 * count starts at 0.
	 */
	private int count;
	/**
	 * The title's type (0 personal, 1 company) and the id of the title edited ("" adds one).
	 */
	public void addNotice(int status, String type) {
		params.put("type", String.valueOf(status));
		params.put("id", type);
	}
	@Override
	public void beforeRequest() {
		action = "invoice/saveTitle";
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
	public int getResult() {
		// Returns 0 whatever count holds.
		return 0;
	}

}
