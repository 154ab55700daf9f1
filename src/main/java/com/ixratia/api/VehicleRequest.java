/*
 * Pages through violations from violation/list. setPage sets pageNo and pageSize, which
 * beforeRequest sends. parseObject turns each entry of the reply's list into a
 * SectionList.Section, and each entry of its proofs into a SectionItem. Sections are appended to
 * one SectionList, so successive pages accumulate in what getVehicle returns.
 */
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

	/**
	 * 0 until setPage is called, and sent as is.
	 */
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
		action = "violation/list";
		// Both values are sent as decimal strings, e.g. page 2 of size 20 gives "2" and "20".
		params.put("pageNo", String.valueOf(pageNo));
		params.put("pageSize", String.valueOf(pageSize));
	}
	
	public void setPage(int pageNo, int pageSize){
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}
	
	@Override
	public void onResponse() {

	}

	@Override
	public void onComplete() {
		
	}

	@Override
	public void parseObject(JSONObject result) {
		// An empty data object, which is also what RequestResultListener passes when data is
		// absent, leaves vehicle unchanged.
		if(result.length() < 1) return;
		// page falls back to the pageNo that was requested.
		vehicle.page = result.optInt("page", pageNo);
		vehicle.total = result.optInt("total");
		JSONArray list = result.optJSONArray("list");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject v = list.optJSONObject(i);
			// Section and SectionItem are inner classes, so each is created through its owner with
			// .new.
			SectionList.Section section = vehicle.new Section();
			section.code = v.optString("id");
			section.sectionName = v.optString("title");
			section.date = v.optString("date");
			section.time = v.optString("time");
			section.address = v.optString("address");
			section.money = v.optString("money");
			// state is stored in sort as an int, 0 when absent.
			section.sort = v.optInt("state");
			JSONArray proofs = v.optJSONArray("proofs");
			// A missing proofs array leaves the section without items.
			for (int j = 0; proofs != null && j < proofs.length(); j++) {
				JSONObject p = proofs.optJSONObject(j);
				SectionList.Section.SectionItem item = section.new SectionItem();
				item.title = p.optString("label");
				item.subtitle = p.optString("code");
				item.author = p.optString("note");
				item.date = p.optString("date");
				item.money = p.optString("money");
				item.status = p.optString("status");
				item.imageUrl = p.optString("imageUrl");
				section.items.add(item);
			}
			// Appended, so earlier pages remain in sections.
			vehicle.sections.add(section);
		}
	}

	@Override
	public void parseArray(JSONArray result) {
		
	}

	public SectionList getVehicle() {
		return vehicle;
	}

}
