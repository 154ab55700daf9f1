/*
 * Sends a booking to car/brands and keeps each element of the reply's data array as an OrderFee
 * with title, detail and level. setContract supplies the booking before the send, and getServices
 * returns the list from the last array reply.
 */
package com.ixratia.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.OrderDetails.OrderFee;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 基本服务
 */
@SuppressLint("NewApi")
public class ServiceListRequest extends ApiRequest {

	/**
	 * Replaced by setContract. Without that call an empty BookingDetail is sent.
	 */
	private BookingDetail contract = new BookingDetail();
	private ArrayList<OrderFee> services = new ArrayList<>();

	static {
		ELibrary.getLibrary().i1("Mjc3OA==");
	}

	public ServiceListRequest(Context context) {
		super(context);


	}
	
	public void setContract(BookingDetail contract){
		this.contract = contract;
	}
	
	@Override
	public void beforeRequest() {
		action = "car/brands";
		OrderSubmitter.putBooking(params, contract);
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
	 * level falls back to 0, and title and detail to empty strings, when absent.
	 */
	public OrderFee parseService(JSONObject service){
		OrderFee item = new OrderFee();
		item.title = service.optString("title");
		item.detail = service.optString("detail");
		item.level = service.optInt("level");
		return item;
	}
	
	@Override
	public void parseArray(JSONArray result) {
		// Cleared first, so each array reply replaces the previous list.
		services.clear();
		for (int i = 0; i < result.length(); i++) {
			services.add(parseService(result.optJSONObject(i)));
		}
	}

	/**
	 * Returns the live list, which the next parseArray refills.
	 */
	public ArrayList<OrderFee> getServices() {
		return services;
	}
}
