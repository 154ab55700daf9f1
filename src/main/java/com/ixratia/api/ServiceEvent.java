package com.ixratia.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The extra services of a booking (SelectServiceActivity.ServiceCallback).
 */
public class ServiceEvent extends ApiRequest {

	public ServiceEvent(Context context) {
		super(context);
	}

	@Override
	public void beforeRequest() {
	}

	@Override
	public void onResponse() {
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void parseObject(JSONObject result) {
	}

	@Override
	public void parseArray(JSONArray result) {
	}
}
