/*
 * Submits a lease application to lease/apply. applyAccount takes an AccountInfo and stamps its
 * kind, beforeRequest sends its fields, and parseObject writes the application number and total
 * back into that same object.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.AccountInfo;
import com.ixratia.model.BaseModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class Payment extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcyNw==");
	}

	public Payment(Context context) {
		super(context);
	}
	@Override
	public void beforeRequest() {
		action = "lease/apply";
		// account has no default, so applyAccount must run first or this throws a
		// NullPointerException.
		params.put("kind", String.valueOf(account.kind));
		params.put("plan", account.plan);
		params.put("months", String.valueOf(account.months));
		params.put("model", account.model);
		params.put("startDate", account.startDate);
		params.put("mileage", account.mileage);
		params.put("carNo", account.carNo);
		params.put("name", account.name);
		params.put("phone", account.phone);
		params.put("idCard", account.idCard);
		params.put("address", account.address);
		params.put("remark", account.remark);
	}
	
	private AccountInfo account;
	/**
	 * status is the kind of lease applied for (AccountInfo.LONG_LEASE or YEAR_LEASE).
	 */
	public void applyAccount(AccountInfo info, int status) {
		account = info;
		// This changes the caller's AccountInfo, since account is the same reference that was
		// passed in.
		account.kind = status;
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		account.applyNo = response.optString("applyNo", "");
		// total is 0 when the reply omits it.
		account.total = response.optInt("total", 0);
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public BaseModel getAccount() {
		return account;
	}


}
