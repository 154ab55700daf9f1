/*
 * Looks up flights through drive/flights. addEntry puts the flight number, day and service type
 * into params, beforeRequest only sets the action, and parseArray turns each reply element into a
 * Deposit that is appended to entries.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Deposit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.ixratia.model.Image;

public class Catalog extends ApiRequest 
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjY5OQ==");
	}
	
	private ArrayList<Deposit> entries = new ArrayList<Deposit>();
	
	public Catalog(Context context) 
	{
		super(context);
	}

	@Override
	public void beforeRequest() 
	{
		action = "drive/flights";
	}
	
	/**
	 * The flight number, its day (yyyy-MM-dd) and the service asking.
	 */
	public void addEntry(String page_size, String page_index, String status) 
	{
		params.put("flightNo", page_size);
		params.put("date", page_index);
		params.put("type", status);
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
		// Entries accumulate across parses because nothing here clears the list.
		for (int i = 0; i < response.length(); i++) {
			JSONObject item = response.optJSONObject(i);
			Deposit flight = new Deposit();
			flight.name = item.optString("name", "");
			flight.code = item.optString("code", "");
			flight.time = item.optString("time", "");
			flight.state = item.optString("state", "");
			flight.city = item.optString("city", "");
			// Each flight gets a fresh Image so that its url can carry the airport string from the
			// reply; the airport travels in the image url field.
			flight.image = new Image();
			flight.image.url = item.optString("airport", "");
			entries.add(flight);
		}
	}

	public ArrayList<Deposit> getEntries() 
	{
		return entries;
	}

}
