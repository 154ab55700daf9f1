/*
 * Sends a booking to car/filterOptions and keeps each element of the reply's data array as an
 * OrderItem. setContract supplies the booking before the send, and getExtras returns the parsed
 * list.
 */
package com.ixratia.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.OrderDetails.OrderItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 高级服务
 */
public class ExtraListRequest extends ApiRequest {
	
	/**
	 * Replaced by setContract. Without that call an empty BookingDetail is sent.
	 */
	private BookingDetail contract = new BookingDetail();
	private ArrayList<OrderItem> extras = new ArrayList<>();

	static {
		ELibrary.getLibrary().i1("Mjc4MA==");
	}

	public ExtraListRequest(Context context) {
		super(context);
	}
	
	@Override
	public void beforeRequest() {
		action = "car/filterOptions";
		OrderSubmitter.putBooking(params, contract);
	}

	public void setContract(BookingDetail contract){
		this.contract = contract;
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
	
	/**
	 * quantity falls back to 0 and note and label to empty strings when absent.
	 */
	public OrderItem parseExtra(JSONObject service){
		OrderItem item = new OrderItem();
		item.note = service.optString("note");
		item.label = service.optString("label");
		item.quantity = service.optInt("quantity");
		return item;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void parseArray(JSONArray result) {
		// Cleared first, so each array reply replaces the previous list.
		extras.clear();
		for (int i = 0; i < result.length(); i++) {
			extras.add(parseExtra(result.optJSONObject(i)));
		}
	}

	/**
	 * Returns the live list, which the next parseArray refills.
	 */
	public ArrayList<OrderItem> getExtras() {
		return extras;
	}
}
