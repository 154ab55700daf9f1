/*
 * Holds an ApiResult that getContractDetail returns. The request hooks here add no action or
 * parameters, and neither parse method writes to contractDetail, so callers get the object as
 * constructed.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ApiResult;
import com.ixratia.model.BaseModel;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContractRequest extends ApiRequest {
	
	public String plateNo;
	/**
	 * Public, and getContractDetail returns this same object.
	 */
	public ApiResult contractDetail = new ApiResult();
	private List<Map<String, String>> rows;

	static {
		ELibrary.getLibrary().i1("Mjc4MQ==");
	}
	
	public ContractRequest(Context context) {
		super(context);
	}

	public void setPlateNo(String contractCode){
		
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

	@Override
	public void parseArray(JSONArray result) {
		
	}
	
	public BaseModel getContractDetail() {
		return contractDetail;
	}
}
