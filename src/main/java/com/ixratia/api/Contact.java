/*
 * Checks a bank card number against bank/check. setTitle supplies the number before the request,
 * and parseObject stores the card's bank details in the StoreInfo2 that the constructor creates,
 * so info is non-null from construction.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.StoreInfo2;

import org.json.JSONArray;
import org.json.JSONObject;

public class Contact extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwNw==");
	}
	
	public Context context;
	
	public Contact(Context context) {
		super(context);
		this.context = context;
		this.info = new StoreInfo2();
	}

	@Override
	public void beforeRequest() {
		action = "bank/check";
		// An unset or null number is sent as an empty string rather than null.
		params.put("cardNo", title == null ? "" : title);
	}
	
	public String title;
	public void setTitle(String value) {
		// the card number to check
		title = value;
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		// the card's bank: icon url, name, short name, last four digits
		info.storeName = response.optString("bankIcon", "");
		// The store fields are reused for bank data: address holds the bank name, tel its short
		// name and code the last four digits.
		info.storeAddress = response.optString("bankName", "");
		info.storeTel = response.optString("bankBbr", "");
		info.storeCode = response.optString("bankNum", "");
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	
	public StoreInfo2 info;
	public BaseModel getInfo() 
	{
		return info;

	}


}
