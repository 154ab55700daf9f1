package com.ixratia.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The order counters of the my-account home (ActivityMySelfHome.OrderCallback).
 */
public class OrderDetailResult extends ApiRequest {

	public OrderDetailResult(Context context) {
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
