package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.ProfileInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderStatusRequest2 extends ApiRequest {

	/**
	 * Never reassigned here, so getOrderStatus never returns null.
	 */
	private ProfileInfo orderStatus = new ProfileInfo();
	private String orderId;

	static {
		ELibrary.getLibrary().i1("Mjc4NA==");
	}
	
	public OrderStatusRequest2(Context context) {
		super(context);
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public void setKeyword(String orderId) {
		setOrderId(orderId);
	}
	
	@Override
	public void beforeRequest() {
		action = "order/status";
		// without an id the server answers for the user's order that awaits them (in use, or to rate)
		params.put("orderId", orderId == null ? "" : orderId);
	}

	@Override
	public void onResponse() {
		
	}

	@Override
	public void onComplete() {
		
	}

	@Override
	public void parseObject(JSONObject result) {
		// order id, type (shortLease / freedrive), state (running / unrated / …), title and message
		orderStatus.idNumber = result.optString("orderId", "");
		orderStatus.mobile = result.optString("orderType", "");
		orderStatus.gender = result.optString("status", "");
		orderStatus.name = result.optString("title", "");
		orderStatus.email = result.optString("message", "");
	}

	@Override
	public void parseArray(JSONArray result) {
		
	}
	
	public BaseModel getOrderStatus(){
		return orderStatus;
	}
}
