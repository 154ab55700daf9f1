/*
 * Loads the drive services from drive/services, with toasts turned off in the constructor. Each
 * reply element becomes one GroupList.SubGroup appended to the public header, with its type string
 * stored in extra.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.GroupList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Summary extends ApiRequest
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjY5OA==");
	}
	
	public GroupList header;
	public Summary(Context context) 
	{
		super(context);
		this.setShowToast(false);
		header = new GroupList();
		
	}

	@Override
	public void beforeRequest() 
	{
		action = "drive/services";
	}

	@Override
	public void parseObject(JSONObject response) 
	{
	}

	@Override
	public void parseArray(JSONArray response) 
	{
		// Groups are appended to header.groups without clearing, and an empty reply leaves them as
		// they were.
		for (int i = 0; i < response.length(); i++) {
			JSONObject item = response.optJSONObject(i);
			GroupList.SubGroup service = new GroupList.SubGroup();
			service.title = item.optString("title", "");
			service.subtitle = item.optString("subtitle", "");
			service.extra = item.optString("type", "");
			header.groups.add(service);
		}
	}

	@Override
	public void onResponse() 
	{
	}

	@Override
	public void onComplete() 
	{
	}

	public BaseModel getHeader() 
	{
		return header;
	}
}
