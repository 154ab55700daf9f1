/*
 * Sends a booking to car/priceRanges and keeps each element of the reply's data array as an
 * OrderSummary with code and value. setContract supplies the booking, and getCharges returns the
 * list built from the last array reply.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.OrderDetails.OrderSummary;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 租车费用
 */
public class ChargeListRequest extends ApiRequest {

	/**
	 * Replaced by setContract. Without that call an empty BookingDetail is what putBooking sends.
	 */
	private BookingDetail contract = new BookingDetail();
	private ArrayList<OrderSummary> charges = new ArrayList<>();

	static {
		ELibrary.getLibrary().i1("Mjc3OQ==");
	}
	
	
	public ChargeListRequest(Context context) {
		super(context);
	}
	
	public void setContract(BookingDetail contract){
		this.contract = contract;
	}
	
	@Override
	public void beforeRequest() {
		action = "car/priceRanges";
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
	 * Missing keys yield empty strings.
	 */
	public OrderSummary parseCharge(JSONObject service){
		OrderSummary item = new OrderSummary();
		item.code = service.optString("code");
		item.value = service.optString("value");
		return item;
	}
	
	@Override
	public void parseArray(JSONArray result) {
		// Cleared first, so each reply replaces the previous list.
		charges.clear();
		for (int i = 0; i < result.length(); i++) {
			charges.add(parseCharge(result.optJSONObject(i)));
		}
	}

	public ArrayList<OrderSummary> getCharges(){
		return charges;
	}
}
