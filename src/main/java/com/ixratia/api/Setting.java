/*
 * Places a drive order through drive/order. setSetting supplies an OrderInfo and beforeRequest
 * copies its pickup, return, time, car and invoice fields into params. parseObject writes the
 * server's order id, order number and fees back into that same object, which getOrder returns.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.OrderInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class Setting extends ApiRequest
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwMA==");
	}

	public Setting(Context context) 
	{
		super(context);
	}

	@Override
	public void beforeRequest() 
	{
		action = "drive/order";
		// order starts null, so setSetting has to be called before the request.
		params.put("takeServiceType", order.takeServiceType);
		params.put("takeCityName", order.takeCityName);
		params.put("takeServiceAddress", order.takeServiceAddress);
		params.put("returnServiceAddress", order.returnServiceAddress);
		params.put("takeCarTime", order.takeCarTime);
		params.put("specialInfo", order.specialInfo);
		params.put("carModel", order.carModel);
		params.put("invoiceReceiver", order.invoiceReceiver);
		params.put("invoicePhone", order.invoicePhone);
	}

	public void setSetting(OrderInfo order)
	{
		this.order = order;
	}
	
	@Override
	public void parseObject(JSONObject response) 
	{
		// This changes the caller's OrderInfo in place; missing fields become "".
		order.orderId = response.optString("orderId", "");
		order.orderNumber = response.optString("orderNumber", "");
		order.needPayFee = response.optString("needPayFee", "");
		order.totalFee = response.optString("totalFee", "");
	}

	@Override
	public void parseArray(JSONArray response) 
	{
	}

	@Override
	public void onResponse() 
	{
	}

	@Override
	public void onComplete() 
	{
	}

	public BaseModel getOrder() 
	{
		return order;
	}
	
	private OrderInfo order;
}
