/*
 * Prepares an SMS code request: sendCode records the phone number and turns an Action into the
 * purpose string the server expects, and beforeRequest later puts both into params under the
 * sms/send action. sendCode has to run first, or phone and type are still null when beforeRequest
 * copies them.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class Account extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwNg==");
	}

	public Account(Context context) {
		super(context);
	}
	private String resetPwdAction = "resetpwd";
	private String registAction = "regist";
	private String bindCardAction = "bindingCard";
	private String updateInfoAction = "updateInfo";
	public void sendCode(String value, Action action) {
		phone = value;
		// The default branch covers updateInfo and any constant added to Action later, so each of
		// those sends the updateInfo purpose.
		switch (action) {
		case regist: type = registAction; break;
		case resetpwd: type = resetPwdAction; break;
		case bindcard: type = bindCardAction; break;
		default: type = updateInfoAction;
		}
	}
	private String token;
	private String phone;
	/**
	 * The code's purpose as the server names it: one of the action names above.
	 */
	private String type;
	public void submitForm(String verifyCode, Action action, String name, String password, String cert_type, String cert_number, String bank, String account, String bsb, String bank_phone) {
	}
	@Override
	public void beforeRequest() {
		action = "sms/send";
		params.put("phone", phone);
		params.put("type", type);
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
	public String getResult() {
		return null;
	}
	public String getToken() {
		return null;
	}
	
	public enum Action{
		regist,
		resetpwd,
		bindcard,
		updateInfo,
	}

}
