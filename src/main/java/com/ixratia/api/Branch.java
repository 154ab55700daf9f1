/*
 * Loads the home banners from index/banner. The reply is read as an array, each element becomes a
 * ServiceRequest with a title, image url and link, and getBanners returns the list this fills.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ServiceInfo;
import com.ixratia.model.ServiceRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Branch extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcxMg==");
	}

	public Branch(Context context) {
		super(context);
	}
	
	private ArrayList<ServiceRequest> banners = new ArrayList<ServiceRequest>();
	@Override
	public void beforeRequest() {
		action = "index/banner";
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
		// Each parse appends to banners and nothing here clears the list, so reusing one instance
		// keeps the earlier banners ahead of the new ones. Missing keys become "".
		for (int i = 0; i < response.length(); i++) {
			JSONObject item = response.optJSONObject(i);
			ServiceRequest banner = new ServiceRequest();
			banner.title = item.optString("title", "");
			banner.imageUrl = item.optString("imageUrl", "");
			banner.url = item.optString("url", "");
			banners.add(banner);
		}
	}
	private ServiceInfo findBranch(String id) {
		return null;
	}
	public ArrayList<ServiceRequest> getBanners() {
		return banners;
	}


}
