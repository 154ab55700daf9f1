package com.ixratia.api;

import android.content.Context;
import android.text.TextUtils;

import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.PriceDetail;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * Submits a short-lease booking; mode 3 for a logged-in user, 2 for a guest (ShortleaseMainActivity.submitOrder).
 */
public class OrderSubmitter extends ApiRequest {
	private BookingDetail order;
	private int mode;

	public OrderSubmitter(Context context) {
		super(context);
	}

	public void submit(BookingDetail order, int mode) {
		this.order = order;
		this.mode = mode;
	}

	public void setListener(StatusListener listener) {
		setCallback(listener);
	}

	@Override
	public void beforeRequest() {
		action = "order/preSubmit";
		putBooking(params, order);
		params.put("mode", String.valueOf(mode));
	}

	/** The booking as the server reads it: both sides (a deptId "-1" is a door address), times, car and services. */
	static void putBooking(Map<String, String> params, BookingDetail order) {
		PriceDetail p = order.priceDetail;
		params.put("takeCityId", p.takeCityId);
		params.put("returnCityId", p.returnCityId);
		params.put("takeDeptId", p.takeDeptId);
		params.put("returnDeptId", p.returnDeptId);
		params.put("takeTime", p.takeTime);
		params.put("returnTime", p.returnTime);
		params.put("takeAddress", p.takeAddress);
		params.put("returnAddress", p.returnAddress);
		params.put("takeLng", String.valueOf(p.takeLongitude));
		params.put("takeLat", String.valueOf(p.takeLatitude));
		params.put("returnLng", String.valueOf(p.returnLongitude));
		params.put("returnLat", String.valueOf(p.returnLatitude));
		params.put("carId", order.car.serialNumber);
		params.put("optionIds", TextUtils.join(",", order.optionIds));
	}

	@Override
	public void onResponse() {
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void parseObject(JSONObject result) {
		order.rentDays = result.optInt("days");
	}

	@Override
	public void parseArray(JSONArray result) {
	}
}
