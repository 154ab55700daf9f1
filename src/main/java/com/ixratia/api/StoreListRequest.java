/*
 * Fetches from bank/list with no parameters and keeps each element of the reply's data array as a
 * Tag in stores. getStores and getResult return that same list.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Tag;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreListRequest extends ApiRequest {

	private Context context;

	/**
	 * Public and cleared on each array reply, so anyone holding the reference sees it refilled.
	 */
	public ArrayList<Tag> stores = new ArrayList<>();
	
	private Tag store;

	static {
		ELibrary.getLibrary().i1("Mjc3MQ==");
	}
	
	public StoreListRequest(Context context) {
		super(context);

		this.context = context;
		
		store = new Tag();
	}

	@Override
	public void beforeRequest() {
		// the banks quick pay supports
		action = "bank/list";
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

	public ArrayList<Tag> getStores() {
		return stores;
	}

	@Override
	public void parseArray(JSONArray result) {
		// Cleared first, so each array reply replaces the previous list.
		stores.clear();
		for (int i = 0; i < result.length(); i++) {
			stores.add(parseStore(result.optJSONObject(i)));
		}
	}
	
	@SuppressWarnings("unused")
	private Tag parseStore(JSONObject result){
		Tag store = new Tag();
		// a bank: name, short name, icon url
		store.name = result.optString("name", "");
		store.code = result.optString("code", "");
		store.remark = result.optString("remark", "");
		return store;
	}

	public ArrayList<Tag> getResult() {
		return getStores();
	}
}
