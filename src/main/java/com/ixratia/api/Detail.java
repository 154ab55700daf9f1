/*
 * Asks drive/packages for the packages of the city, service and date set by submit. parseObject
 * then fills a BranchList with the title, the message and one model Branch per package.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BranchList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.ixratia.model.Branch;

public class Detail extends ApiRequest 
{
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjY5NQ==");
	}
	
	private BranchList detail = new BranchList();
	public Detail(Context context) {
		super(context);
	}
	public void submit(String isSelected_drop,
            String currency, String transaction_type) {
		params.put("city", isSelected_drop);
		params.put("service", currency);
		params.put("date", transaction_type);
	}
	@Override
	public void beforeRequest() {
		action = "drive/packages";
	}
	@Override
	public void onResponse() {
		
	}
	@Override
	public void onComplete() {
		
	}
	@Override
	public void parseObject(JSONObject response) {
		detail.title = response.optString("title", "");
		detail.message = response.optString("message", "");
		JSONArray packages = response.optJSONArray("packages");
		// Packages are appended to detail.branches without clearing, so a second parse on one
		// instance repeats them. A missing packages key adds nothing.
		for (int i = 0; packages != null && i < packages.length(); i++) {
			JSONObject item = packages.optJSONObject(i);
			// Branch resolves to com.ixratia.model.Branch through the import, not to the request
			// class of the same name in this package.
			Branch branch = new Branch();
			branch.title = item.optString("title", "");
			branch.subtitle = item.optString("subtitle", "");
			branch.detail = item.optString("detail", "");
			branch.price = item.optString("price", "");
			branch.tag = item.optString("tag", "");
			detail.branches.add(branch);
		}
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
	public BranchList getDetail() {
		return detail;
	}
}
