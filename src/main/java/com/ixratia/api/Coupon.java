/*
 * Reserves a free-ride car through freeride/reserve and reads back the confirmation. applyPromo
 * names the car and setExpired sets a flag, and beforeRequest sends both. parseObject then fills
 * one CouponInfo summary and a list of options. Both objects are created once and refilled on each
 * parse, so the references returned by getSummary and getCoupons stay valid and show the newest
 * reply.
 */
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
	
	private boolean expired = false;

	public Coupon(Context context) {
		super(context);
	}
	
	private CarModel car;

	private ArrayList<ConfirmOrderOption> coupons = new ArrayList<ConfirmOrderOption>();
	private CouponInfo summary = new CouponInfo();
	public void applyPromo(CarModel info) {
		car = info;
	}
	public void setExpired(boolean t) {
		expired = t;
	}
	@Override
	public void beforeRequest() {
		action = "freeride/reserve";
		// car has no default, so applyPromo must run first or this line throws a
		// NullPointerException.
		params.put("carId", String.valueOf(car.id));
		params.put("expired", String.valueOf(expired));
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		summary.leaseTerm = response.optInt("days", 0);
		summary.pickupAddress = response.optString("pickupAddress", "");
		// The reply's returnAddress is stored in deliveryAddress.
		summary.deliveryAddress = response.optString("returnAddress", "");
		summary.orderTotal = response.optString("total", "");
		summary.needPayAmount = response.optString("needPay", "");
		summary.orderNote = response.optString("note", "");
		CouponInfo.OrderFeeInfo item = new CouponInfo.OrderFeeInfo();
		item.carName = response.optString("carName", "");
		item.carDesc = response.optString("carDesc", "");
		item.takeTime = response.optString("takeTime", "");
		item.returnTime = response.optString("returnTime", "");
		item.takeDept = response.optString("takeDept", "");
		item.returnDept = response.optString("returnDept", "");
		// Clearing first keeps exactly one fee item in the summary even when the same instance
		// parses several replies.
		summary.items.clear();
		summary.items.add(item);
		coupons.clear();
		JSONArray options = response.optJSONArray("options");
		// A missing options key gives null, which the loop condition treats as an empty list.
		for (int i = 0; options != null && i < options.length(); i++) {
			coupons.add(parseCoupon(options.optJSONObject(i)));
		}
	}
	private ConfirmOrderOption parseCoupon(JSONObject item) {
		ConfirmOrderOption option = new ConfirmOrderOption();
		// level defaults to 1, not 0, when an option omits it.
		option.level = item.optInt("level", 1);
		option.title = item.optString("title", "");
		option.amount = item.optString("amount", "");
		option.priceDesc = item.optString("priceDesc", "");
		option.explain = item.optString("explain", "");
		return option;
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public CouponInfo getSummary() {
		return summary;
	}
	public ArrayList<ConfirmOrderOption> getCoupons() {
		return coupons;
	}

}
