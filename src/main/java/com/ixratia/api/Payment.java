package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.AccountInfo;
import com.ixratia.model.BaseModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class Payment extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcyNw==");
	}

	public Payment(Context context) {
		super(context);
	}
	@Override
	public void beforeRequest() {
		
	}
	
	/**
	 * account starts null.
	 */
	private AccountInfo account;
	public void applyAccount(AccountInfo info, int status) {
		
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
	public BaseModel needsSession() {
		// Returns null.
		return null;
	}


}
