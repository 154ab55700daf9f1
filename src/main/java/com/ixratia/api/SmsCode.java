package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance holds its own phone and code. Both start null, and no two requests share them.
 */
public class SmsCode extends ApiRequest 
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjY5NA==");
	}
	
	private String phone;
	private String code;
	private int productType;
	private int takeCityId;
	private int returnCityId;
	private String hint = "";
	private String hintUrl = "";
	public SmsCode(Context context) 
	{
		super(context);
	}
	/** The product (2 = short lease) and the take and return city ids the activity hint is asked for. */
	public void setRange(int start, int size, int total) {
		productType = start;
		takeCityId = size;
		returnCityId = total;
	}
	public void setType(int paySel) {
		
	}
	@Override
	public void beforeRequest() {
		action = "price/activityHint";
		params.put("productType", String.valueOf(productType));
		params.put("takeCityId", String.valueOf(takeCityId));
		params.put("returnCityId", String.valueOf(returnCityId));
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		hint = response.optString("hint", "");
		hintUrl = response.optString("url", "");
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	/** The activity hint text ("" when there is none). */
	public String getHint() {
		return hint;
	}
	/** The page the hint opens ("" when there is none). */
	public String getHintUrl() {
		return hintUrl;
	}


}
