package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CarModel;
import com.ixratia.model.CouponInfo;
import com.ixratia.model.CouponInfo.ConfirmOrderOption;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Coupon extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcwNQ==");
	}
	
	/**
	 * Starts false for every new instance.
	 */
	private boolean expired = false;

	public Coupon(Context context) {
		super(context);
	}
	
	/**
	 * coupons and summary are allocated per instance, so two Coupon requests never share results.
	 */
	private ArrayList<ConfirmOrderOption> coupons = new ArrayList<ConfirmOrderOption>();
	private CouponInfo summary = new CouponInfo();
	public void applyPromo(CarModel info) {
		
	}
	public void setExpired(boolean t) {
		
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
	public void parseObject(JSONObject response) {
		
	}
	private ConfirmOrderOption parseCoupon(JSONObject item) {
		// Returns null for every item.
		return null;
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public CouponInfo needsSession() {
		// Returns null, not summary.
		return null;
	}
	public ArrayList<ConfirmOrderOption> requiresLogin() {
		// Returns null, not the coupons list.
		return null;
	}

}
