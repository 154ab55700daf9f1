package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BranchList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Detail extends ApiRequest 
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjY5NQ==");
	}
	
	/**
	 * Allocated when the object is built, so detail is non-null for the life of the request.
	 */
	private BranchList detail = new BranchList();
	public Detail(Context context) {
		super(context);
	}
	public void submit(String isSelected_drop,
            String currency, String transaction_type) {
		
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
	public BranchList needsSession() {
		// Returns null, not the detail field. Callers must check before dereferencing.
		return null;
	}
}
