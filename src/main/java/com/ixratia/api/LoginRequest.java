package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginRequest extends ApiRequest {
	static {
		ELibrary.getLibrary().i1("Mjc2NA==");
	}

	public LoginRequest(Context context) {
		super(context);
		
		// This also makes request() send requestTask.cacheable as false.
		showLoading = false;
	}

	private String username = "";
	
	private String password = "";
	
	public void setCredentials(String username, String password){
		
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
	public void parseObject(JSONObject result) {
	
	}

	@Override
	public void parseArray(JSONArray result) {
		
	}

}
