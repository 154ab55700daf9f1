package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.OrderInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class Setting extends ApiRequest
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwMA==");
	}

	public Setting(Context context) 
	{
		super(context);
	}

	@Override
	public void beforeRequest() 
	{
	}

	public void setSetting(OrderInfo order)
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

	@Override
	public void onResponse() 
	{
	}

	@Override
	public void onComplete() 
	{
	}

	public BaseModel needsSession() 
	{
		// Returns null.
		return null;
	}
	
	/**
	 * order starts null. It is declared below the methods but is still an instance field.
	 */
	private OrderInfo order;
}
