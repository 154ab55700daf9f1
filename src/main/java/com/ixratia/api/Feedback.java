package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unlike most requests here, this one has no getter for its reply.
 */
public class Feedback extends ApiRequest{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcxMA==");
	}
	
	public Feedback(Context context) 
	{
		super(context);
	}

	@Override
	public void beforeRequest() 
	{	
		action = "user/resetPassword";
	}

	/**
	 * Sets a new password with the SMS code sent for resetpwd; all four arguments are Strings.
	 */
	public void submitFeedback(String phone, String code, String password, String confirm) 
	{
		params.put("phone", phone);
		params.put("code", code);
		params.put("password", password);
		params.put("confirm", confirm);
	}
	
	@Override
	public void onResponse() 
	{
	}

	@Override
	public void onComplete() 
	{
	}

	@Override
	public void parseObject(JSONObject response) 
	{
	}

	@Override
	public void parseArray(JSONArray response) 
	{
	}

}
