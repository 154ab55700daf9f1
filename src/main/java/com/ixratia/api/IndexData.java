package com.ixratia.api;

import android.content.Context;

import com.ixratia.model.PaymentOption;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The signed-in user for the home menu's header: name, phone (subtitle) and avatar url (icon).
 */
public class IndexData extends ApiRequest {
	private PaymentOption account = new PaymentOption();

	public IndexData(Context context) {
		super(context);
	}

	@Override
	public void beforeRequest() {
		action = "user/info";
	}

	@Override
	public void onResponse() {
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void parseObject(JSONObject result) {
		account.name = result.optString("name", "");
		account.subtitle = result.optString("tel", "");
		account.icon = result.optString("icon", "");
	}

	@Override
	public void parseArray(JSONArray result) {
	}

	public PaymentOption getAccount() {
		return account;
	}
}
