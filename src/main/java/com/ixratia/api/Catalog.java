package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Deposit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Catalog extends ApiRequest 
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjY5OQ==");
	}
	
	/**
	 * Per-instance list, non-null from construction.
	 */
	private ArrayList<Deposit> entries = new ArrayList<Deposit>();
	
	public Catalog(Context context) 
	{
		super(context);
	}

	@Override
	public void beforeRequest() 
	{
	}
	
	/**
	 * The paging values arrive as Strings, not ints.
	 */
	public void addEntry(String page_size, String page_index, String status) 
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

	@Override
	public void parseObject(JSONObject response) 
	{
	}

	@Override
	public void parseArray(JSONArray response) 
	{
	}

	public ArrayList<Deposit> needsSession() 
	{
		// Returns null.
		return null;
	}

}
