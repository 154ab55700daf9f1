/*
 * Fetches the bank list from credit/banks, with no parameters. Each element of the reply's data
 * array is mapped into a BannerInfo kept in coupons.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BannerInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 优惠券列表
 */
public class CouponListRequest extends ApiRequest {
	
	private ArrayList<BannerInfo> coupons = new ArrayList<>();

	static {
		ELibrary.getLibrary().i1("Mjc4Ng==");
	}
	
	public CouponListRequest(Context context) {
		super(context);
	}

	@Override
	public void beforeRequest() {
		action = "credit/banks";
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
		// the banks whose credit cards are taken: name, code, icon
		coupons.clear();
		for (int i = 0; i < result.length(); i++) {
			JSONObject bank = result.optJSONObject(i);
			BannerInfo info = new BannerInfo();
			// Missing keys become empty strings, so a partial record still yields an entry.
			// description, extra and imageUrl carry the name, code and icon.
			info.description = bank.optString("name", "");
			info.extra = bank.optString("code", "");
			info.imageUrl = bank.optString("icon", "");
			coupons.add(info);
		}
	}
	
	/**
	 * Returns the live list, which the next parseArray clears and refills.
	 */
	public ArrayList<BannerInfo> getCoupons() {
		return coupons;
	}
}
