/*
 * Reads the signed-in user's profile from user/info into one CarConfig created with the request.
 * Only the action is sent. getUser returns that object, which parseObject overwrites field by
 * field, keeping every value as the string it was read as.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CarConfig;
import com.ixratia.model.ToggleOptions;

import org.json.JSONArray;
import org.json.JSONObject;

public class Profile extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwMQ==");
	}

	public Profile(Context context) {
		super(context);
	}
	
	private ToggleOptions profile = new ToggleOptions();
	/**
	 * The signed-in user's profile (user/info), filled in place when the reply comes.
	 */
	private CarConfig user = new CarConfig();
	public void setName(String value) {
		
	}
	@Override
	public void beforeRequest() {
		action = "user/info";
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		user.userName = response.optString("name", "");
		user.mobile = response.optString("tel", "");
		user.identification = response.optString("idNumber", "");
		user.email = response.optString("email", "");
		user.gender = response.optString("gender", "");
		user.company = response.optString("company", "");
		// level holds the server's business type description.
		user.level = response.optString("bussTypeDesc", "");
		// The count-like fields default to the string "0" rather than "", so they read as zero
		// when the reply omits them.
		user.balance = response.optString("balance", "0");
		user.voucherCount = response.optString("voucherCount", "0");
		user.points = response.optString("points", "0");
		user.cardCount = response.optString("cardCount", "0");
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public CarConfig getUser() {
		return user;
	}
	public ToggleOptions getResult() {
		return null;
	}



}
