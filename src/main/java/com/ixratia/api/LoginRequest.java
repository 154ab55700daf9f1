/*
 * Logs a user in, or registers one once setSignUp has given a name. beforeRequest picks user/login
 * or user/register and sends phone and password, adding name and code for a sign-up. parseObject
 * copies the reply into a LoginUser and holds uuid and token. Nothing is stored for the app until
 * the caller calls saveLogin after a successful reply.
 */
package com.ixratia.api;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.model.LoginUser;
import com.ixratia.utils.PreferenceUtils;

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
		
		// Clears showLoading, which request() copies to requestTask.cacheable.
		showLoading = false;
	}

	private String username = "";
	
	private String password = "";
	
	/**
	 * Set for a sign-up: the new user's name and the SMS code sent to the phone.
	 */
	private String name;
	private String code;

	private LoginUser user = new LoginUser();
	private String uuid = "";
	private String token = "";

	/**
	 * username is sent as phone, and parseObject also uses it as the fallback tel.
	 */
	public void setCredentials(String username, String password){
		this.username = username;
		this.password = password;
	}

	public void setSignUp(String name, String code) {
		this.name = name;
		this.code = code;
	}

	@Override
	public void beforeRequest() {
		// Sign-up is chosen by name being non-null, not non-empty. An empty name passed to
		// setSignUp still registers.
		action = name == null ? "user/login" : "user/register";
		params.put("phone", username);
		params.put("password", password);
		if (name != null) {
			params.put("name", name);
			params.put("code", code);
		}
	}

	@Override
	public void onResponse() {
		
	}

	@Override
	public void onComplete() {
		
	}

	@Override
	public void parseObject(JSONObject result) {
		user.name = result.optString("name", "");
		// tel falls back to the phone number that was sent.
		user.tel = result.optString("tel", username);
		// company becomes true for any non-empty company string in the reply.
		user.company = !TextUtils.isEmpty(result.optString("company", ""));
		user.complete = result.optBoolean("complete", false);
		user.member = result.optBoolean("member", false);
		user.bussType = result.optInt("bussType", 0);
		user.bussTypeDesc = result.optString("bussTypeDesc", "");
		// uuid and token stay here until saveLogin stores them.
		uuid = result.optString("uuid", "");
		token = result.optString("token", "");
	}

	/**
	 * Keeps the signed-in user: key_uuid is the uid every later request sends.
	 */
	public void saveLogin() {
		PreferenceUtils.put("key_uuid", uuid);
		// The token goes to the app, and the user is saved through app.saveLoginUser.
		app.setToken(token);
		app.saveLoginUser(user);
	}

	@Override
	public void parseArray(JSONArray result) {
		
	}

}
