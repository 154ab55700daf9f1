/*
 * Loads lease plans from lease/plans and stores each one as a TimeSlot, reusing that model's
 * fields for plan data.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.TimeSlot;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Gallery extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcyNA==");
	}

	public Gallery(Context context) {
		super(context);
	}
	
	/**
	 * This list is public and also returned by getPlans, so callers share the same mutable list.
	 */
	public ArrayList<TimeSlot> plans = new ArrayList<TimeSlot>();
	@Override
	public void beforeRequest() {
		action = "lease/plans";
	}
	public void setSize(int width, int height) {
		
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
	@Override
	public void parseArray(JSONArray response) {
		// Each lease plan: its name, months, monthly rent and car model.
		plans.clear();
		// plans was just cleared, so after each parse it holds only the latest reply's plans.
		// Missing months or rent read as 0.
		for (int i = 0; i < response.length(); i++) {
			JSONObject plan = response.optJSONObject(i);
			TimeSlot slot = new TimeSlot();
			slot.startText = plan.optString("name", "");
			slot.startHour = plan.optInt("months", 0);
			slot.endHour = plan.optInt("rent", 0);
			slot.endText = plan.optString("model", "");
			plans.add(slot);
		}
	}
	public ArrayList<TimeSlot> getPlans() {
		return plans;
	}

}
