package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.SectionList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 车辆分类
 */
public class VehicleRequest extends ApiRequest {

	private SectionList vehicle = new SectionList();

	private int pageNo;

	private int pageSize;

	static {
		ELibrary.getLibrary().i1("Mjc2OA==");
	}

	public VehicleRequest(Context context) {
		super(context);
	}

	@Override
	public void beforeRequest() {
		
	}
	
	public void setPage(int pageNo, int pageSize){
		
	}
	
	@Override
	public void onResponse() {

	}

	@Override
	public void onComplete() {
		
	}

	@Override
	public void parseObject(JSONObject result) {
		// An empty object is ignored.
		if(result.length() < 1) return;

	}

	@Override
	public void parseArray(JSONArray result) {
		
	}

	/**
	 * Returns the same SectionList every time. It is never null.
	 */
	public SectionList getVehicle() {
		return vehicle;
	}

}
