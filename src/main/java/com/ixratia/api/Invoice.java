/*
 * Fetches one store's details from store/detail. setLocation supplies a RouteRequest whose pageNo
 * is sent as storeId. parseObject then replaces location with a new RouteRequest built by
 * StoreListTask.toStore and fills in display text, photos and the latest evaluation through
 * Rating.toEvaluation.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.StopPoint;

import org.json.JSONArray;
import org.json.JSONObject;

public class Invoice extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwOQ==");
	}

	public Invoice(Context context) {
		super(context);
	}
	
	private RouteRequest location;
	public void setLocation(RouteRequest value) {
		location = value;
	}
	/** One store (id in pageNo) with its photos, evaluation count and newest evaluation. */
	@Override
	public void beforeRequest() {
		action = "store/detail";
		// The id goes into extraParams rather than params. setLocation must have run first,
		// because location starts null.
		extraParams.put("storeId", location.pageNo);
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		RouteRequest store = StoreListTask.toStore(response);
		// Type label: a timeoutMs of 400 picks the point label, otherwise enabled picks the
		// 24-hour label and anything else gets the store label.
		store.routeStart = appContext.getString(store.timeoutMs == 400 ? com.ixratia.R.string.store_type_point
				: store.enabled ? com.ixratia.R.string.store_type_24h : com.ixratia.R.string.store_type_store);
		// Enabled stores show the 24-hour text; the others format store_hours with cityCode.
		store.routeEnd = store.enabled ? appContext.getString(com.ixratia.R.string.store_type_24h)
				: appContext.getString(com.ixratia.R.string.store_hours, store.cityCode);
		store.keyword = store.street;
		store.total = response.optInt("evalCount");
		JSONArray photos = response.optJSONArray("photos");
		for (int i = 0; photos != null && i < photos.length(); i++) {
			StopPoint photo = new StopPoint();
			photo.address = photos.optString(i);
			// The same StopPoint object goes into both lists, so a change to one photo shows in
			// both.
			store.startPoints.add(photo);
			store.endPoints.add(photo);
		}
		JSONObject latest = response.optJSONObject("latest");
		// Without a latest object, the store's location is null.
		store.location = latest == null ? null : Rating.toEvaluation(latest);
		location = store;
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public BaseModel getLocation() {
		return location;
	}


}
