/*
 * Creates a payment through pay/create. sendMessage stores the pay method, order id and business
 * type, and beforeRequest sends them. parseObject fills a single Note with the Alipay string and,
 * when present, the WeChat app id and prepay id.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.Note;

import org.json.JSONArray;
import org.json.JSONObject;

public class Message2 extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwOA==");
	}
	
	
	private String text = "";
	private Note note = new Note();
	private String orderId = "";
	private int businessType;

	public Message2(Context context) {
		super(context);
	}
	public void sendMessage(String msgTitle, String msgBody, int msgDate) {
		// pay method ("aliSDK", "weixin", "kuaiqian"), order id, business type
		text = msgTitle;
		orderId = msgBody;
		businessType = msgDate;
	}
	@Override
	public void beforeRequest() {
		action = "pay/create";
		params.put("payType", text);
		// A null order id is sent as an empty string; payType gets no such guard.
		params.put("orderId", orderId == null ? "" : orderId);
		params.put("businessType", String.valueOf(businessType));
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		note.aliPayInfo = response.optString("aliPayInfo", "");
		JSONObject wx = response.optJSONObject("wxParams");
		// When wxParams is absent, the note keeps whatever wxParams values it already held.
		if (wx != null) {
			note.wxParams.appId = wx.optString("appId", "");
			note.wxParams.prepayId = wx.optString("prepayId", "");
		}
	}
	private void parseHeader(JSONObject header) {
		
	}
	private void parseBody(JSONObject body) {
		
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public BaseModel getNote() {
		return note;
	}


}
