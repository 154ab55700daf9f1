package com.ixratia.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Deletes one invoice title (MyselfInvoiceActivity.InvoiceTitleCallback).
 */
public class InvoiceTitleRequest extends ApiRequest {

	public InvoiceTitleRequest(Context context) {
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
