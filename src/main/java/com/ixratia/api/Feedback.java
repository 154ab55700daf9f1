package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unlike most requests here, this one has no needsSession accessor.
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
		action = "feedback/submit";
	}

	/**
	 * All four arguments, including the paging ones, are Strings.
	 */
	public void submitFeedback(String content, String contact, String page_size, String page_index) 
	{
		params.put("content", content);
		params.put("contact", contact);
		params.put("page_size", page_size);
		params.put("page_index", page_index);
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
