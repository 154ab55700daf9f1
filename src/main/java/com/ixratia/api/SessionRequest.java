/*
 * Checks whether the current session matches a phone number. setToken stores the number,
 * beforeRequest sends it as tel to user/info, and parseObject compares it with the tel in the
 * reply.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;

import org.json.JSONArray;
import org.json.JSONObject;

public class SessionRequest extends ApiRequest {

	private String token;
	
	private ZuCheApp app2;
	
	/**
	 * Stays false until a reply with status 0 is parsed. Error replies never reach parseObject, so
	 * they leave it unchanged.
	 */
	private boolean loggedIn;

	static {
		ELibrary.getLibrary().i1("Mjc4Mw==");
	}
	
	public SessionRequest(Context context) {
		super(context);
		app2 = ZuCheApp.getInstance();
	}

	public void setToken(String sessionKey){
		token = sessionKey;
	}
	
	@Override
	public void beforeRequest() {
		action = "user/info";
		// A null token is sent as an empty string.
		params.put("tel", token == null ? "" : token);
	}

	@Override
	public void onResponse() {
		
	}

	@Override
	public void onComplete() {	
	}

	@Override
	public void parseObject(JSONObject result) {
		// the session still belongs to the phone number given to setToken
		loggedIn = token != null && token.equals(result.optString("tel"));
	}

	

	@Override
	public void parseArray(JSONArray result) {
		
	}
	

	public boolean isLoggedIn(){
		return loggedIn;
	}
}
