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

	private BookingDetail contract = new BookingDetail();
	/**
	 * Starts empty and is never reassigned, so getCharges never returns null.
	 */
	private ArrayList<OrderSummary> charges = new ArrayList<>();

	static {
		ELibrary.getLibrary().i1("Mjc3OQ==");
	}
	
	
	public ChargeListRequest(Context context) {
		super(context);
	}
	
	public void setContract(BookingDetail contract){
		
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

	public OrderSummary parseCharge(JSONObject service){
		return null;
	}
	
	@Override
	public void parseArray(JSONArray result) {
		
	}

	/**
	 * Returns the internal list itself, so callers see later changes.
	 */
	public ArrayList<OrderSummary> getCharges(){
		return charges;
	}
}
