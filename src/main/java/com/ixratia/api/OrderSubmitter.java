package com.ixratia.api;

import android.content.Context;

import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Submits a short-lease booking; mode 3 for a logged-in user, 2 for a guest (ShortleaseMainActivity.submitOrder).
 */
public class OrderSubmitter extends ApiRequest {
	private BookingDetail order;
	private int mode;

	public OrderSubmitter(Context context) {
		super(context);
	}

	public void submit(BookingDetail order, int mode) {
		this.order = order;
		this.mode = mode;
	}

	public void setListener(StatusListener listener) {
		setCallback(listener);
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
