package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class Search extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcyMA==");
	}

	public Search(Context context) {
		super(context);
	}
	
	
	/**
	 * Defaults apply after super(context): three empty strings, with page and pageSize at 0.
	 */
	private String query = "";
	private String sort = "";
	private String filter = "";
	private int page = 0;
	private int pageSize = 0;
	/**
	 * Leaves a message: the contact phone, the text and its type code.
	 */
	public void search(String phone, String content, int type) {
		action = "message/add";
		params.put("phone", phone);
		params.put("content", content);
		params.put("type", String.valueOf(type));
	}
	/**
	 * The page and pageSize parameters shadow the fields of the same name, so writing the fields
	 * needs this.
	 */
	public void searchRange(String averageScore, String averageSales, int page, int pageSize) {
		
	}
	/**
	 * The keyword parameter shadows the keyword field.
	 */
	public void searchSorted(String keyword, int distance) {
		
	}
	/**
	 * city and keyword start null, unlike query, sort and filter.
	 */
	private String city;
	private String keyword;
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
}
