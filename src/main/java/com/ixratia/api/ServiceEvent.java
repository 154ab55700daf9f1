package com.ixratia.api;

import android.content.Context;

import com.ixratia.model.BookingDetail;
import com.ixratia.model.Transfer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The extra services of a booking (SelectServiceActivity.ServiceCallback): one TransferSegment per
 * service (startIndex = id, lineName = name, duration = price, lineType = unit, count = amount for
 * the booking's days) and how many may be picked.
 */
public class ServiceEvent extends ApiRequest {
	private BookingDetail order;
	private Transfer options = new Transfer();
	private int limit;

	public ServiceEvent(Context context) {
		super(context);
	}

	public void setOrder(BookingDetail order) {
		this.order = order;
	}

	public Transfer getOptions() {
		return options;
	}

	public int getLimit() {
		return limit;
	}

	@Override
	public void beforeRequest() {
		action = "car/services";
		OrderSubmitter.putBooking(params, order);
	}

	@Override
	public void onResponse() {
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void parseObject(JSONObject result) {
		limit = result.optInt("max");
		options.segments.clear();
		JSONArray services = result.optJSONArray("services");
		for (int i = 0; services != null && i < services.length(); i++) {
			JSONObject s = services.optJSONObject(i);
			Transfer.TransferSegment option = new Transfer.TransferSegment();
			option.startIndex = s.optInt("id");
			option.lineName = s.optString("name");
			option.duration = s.optInt("price");
			option.lineType = s.optBoolean("perDay") ? "元/天" : "元/次";
			option.count = s.optInt("amount");
			options.segments.add(option);
		}
	}

	@Override
	public void parseArray(JSONArray result) {
	}
}
