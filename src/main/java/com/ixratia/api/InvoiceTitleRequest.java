package com.ixratia.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Deletes one invoice title (MyselfInvoiceActivity.InvoiceTitleCallback).
 */
public class InvoiceTitleRequest extends ApiRequest {

	private String titleId = "";

	public InvoiceTitleRequest(Context context) {
		super(context);
	}

	public void setTitleId(String id) {
		titleId = id;
	}

	@Override
	public void beforeRequest() {
		action = "invoice/deleteTitle";
		params.put("id", titleId);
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
