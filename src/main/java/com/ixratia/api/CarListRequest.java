package com.ixratia.api;

import android.content.Context;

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
	private FilterParams filterParams;
	private String pageIndex = "1";
	
	private ReportItem priceInfo = new ReportItem();

	static {
		// Runs once, when the class is first loaded.
		ELibrary.getLibrary().i1("Mjc2Mw==");
	}

	public CarListRequest(Context context) {
		super(context);

		// This also makes request() send requestTask.cacheable as false.
		showLoading = false;
	}

	public BaseModel getCarList() {
		return null;
	}

	@Override
	public void parseArray(JSONArray result) {
		
	}

	public void setFilter(ArrayList<String> carCodes, FilterParams params) {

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
}
