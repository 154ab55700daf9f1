package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.KeyValue;

import org.json.JSONArray;
import org.json.JSONObject;

public class Booking extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcxMQ==");
	}

	public Booking(Context context) 
	{
		super(context);
	}

	@Override
	public void beforeRequest() 
	{
		// bank card quick pay: bind the card with the SMS code and pay the order
		action = "bank/pay";
		params.put("cardNo", address);
		params.put("idNo", remark);
		params.put("orderId", startDate);
		params.put("code", endDate);
		params.put("name", name);
		params.put("phone", phone);
		params.put("businessType", String.valueOf(people));
	}
	
	/**
	 * All of these start null, and people starts at 0.
	 */
	private String startDate;
	private String endDate;
	private String address;
	private String name;
	private String phone;
	private String remark;
	private int people;
	/**
	 * The endDate parameter shadows the endDate field, so writing the field needs this.endDate.
	 */
	public void submitBooking(String P_StartAdress, String endAdress, String startdate, String endDate, String p_name, String p_phone) 
	{
		// card number, holder's ID number, order id, SMS code, holder's name, bank phone
		address = P_StartAdress;
		remark = endAdress;
		startDate = startdate;
		this.endDate = endDate;
		name = p_name;
		phone = p_phone;
	}

	@Override
	public void onResponse() 
	{		
	}

	
	@Override
	public void onComplete() 
	{
		
	}

	@Override
	public void parseObject(JSONObject response) 
	{
		option.key = response.optString("key", "");
		option.value = response.optString("value", "");
	}

	@Override
	public void parseArray(JSONArray response) 
	{

	}

	public BaseModel getOption() 
	{
		return option;

	}
	
	/**
	 * Public and non-null from construction.
	 */
	public KeyValue option = new KeyValue();

	public void setPeople(int pepleNum) {
		people = pepleNum;
	}
}
