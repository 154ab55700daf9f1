/*
 * Submits a rating for an order to comment/submit. setFilter must run before sending, because
 * beforeRequest reads every score, the text, the anonymous flag, the image url and the tag codes
 * from what it set. The reply's data is not read into any field.
 */
package com.ixratia.api;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.FilterParams;
import com.ixratia.model.ReportItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 车辆列表
 */
public class CarListRequest extends ApiRequest {
	// 检索参数
	private ArrayList<String> carCodes;
	/**
	 * Set through setFilter. beforeRequest reads it without a null check.
	 */
	private FilterParams filterParams;
	private String pageIndex = "1";
	
	private ReportItem priceInfo = new ReportItem();

	static {
		ELibrary.getLibrary().i1("Mjc2Mw==");
	}

	public CarListRequest(Context context) {
		super(context);

		// Clears showLoading, which request() copies to requestTask.cacheable.
		showLoading = false;
	}

	public BaseModel getCarList() {
		return null;
	}

	@Override
	public void parseArray(JSONArray result) {
		
	}

	/** The chosen tags and the comment (order, scores, text, photo urls). */
	public void setFilter(ArrayList<String> carCodes, FilterParams params) {
		this.carCodes = carCodes;
		filterParams = params;
	}

	@Override
	public void beforeRequest() {
		action = "comment/submit";
		params.put("orderId", filterParams.orderId);
		// Each score is sent as its decimal string, e.g. 4 becomes "4".
		params.put("score", String.valueOf(filterParams.score));
		params.put("serviceScore", String.valueOf(filterParams.serviceScore));
		params.put("cleanScore", String.valueOf(filterParams.cleanScore));
		params.put("carScore", String.valueOf(filterParams.carScore));
		params.put("speedScore", String.valueOf(filterParams.speedScore));
		params.put("content", filterParams.content);
		// The flag goes out as "1" or "0".
		params.put("anonymous", filterParams.anonymous ? "1" : "0");
		// Tag codes joined by commas, e.g. ["a", "b"] gives "a,b". An empty list gives an empty
		// string.
		params.put("tags", TextUtils.join(",", carCodes));
		params.put("imageUrl", filterParams.imageUrl);
		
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
}
