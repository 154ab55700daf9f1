/*
 * Fetches the stores for a booking. beforeRequest sends the booking fields through
 * OrderSubmitter.putBooking, plus branchType, to store/changeList. parseArray turns each element
 * of the reply's data array into a BranchItem kept in branches, which getBranches returns.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.BranchItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网点列表
 */
public class BranchListRequest extends ApiRequest {
	private String startCity = "";

	private String endCity = "";

	private String startTime = "";

	private String endTime = "";

	/**
	 * Replaced by the booking given to the constructor, whose fields beforeRequest sends.
	 */
	private BookingDetail contract = new BookingDetail();

	private ArrayList<BranchItem> branches = new ArrayList<>();

	/**
	 * Sent as its decimal string, e.g. 1 becomes "1".
	 */
	private int branchType;

	static {
		ELibrary.getLibrary().i1("Mjc4Mg==");
	}

	public BranchListRequest(Context context, BookingDetail contract, int branchType) {
		super(context);

		this.contract = contract;
		this.branchType = branchType;
	}

	@Override
	public void beforeRequest() {
		// the stores of the booking's take city (branchType 0 the list, 1 the check of a chosen store)
		action = "store/changeList";
		OrderSubmitter.putBooking(params, contract);
		params.put("branchType", String.valueOf(branchType));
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
	
	/**
	 * Missing keys give id 0 and empty strings for name, address and hours.
	 */
	public BranchItem parseBranch(JSONObject service){
		BranchItem item = new BranchItem();
		item.id = service.optInt("deptId");
		item.name = service.optString("name");
		item.address = service.optString("address");
		item.hours = service.optString("hours");
		return item;
	}
	
	@Override
	public void parseArray(JSONArray result) {
		// Cleared first, so a resend replaces the previous list instead of appending to it.
		branches.clear();
		for (int i = 0; i < result.length(); i++) {
			branches.add(parseBranch(result.optJSONObject(i)));
		}
	}

	/**
	 * Returns the live list, which the next parseArray clears and refills.
	 */
	public ArrayList<BranchItem> getBranches(){
		return branches;
	}
}
