package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class Search extends ApiRequest {
	static{
		// Native library hook for this class
		ELibrary.getLibrary().i1("MjcyMA==");
	}

	public Search(Context context) {
		super(context);
	}
	
	
	/**
	 * Defaults apply after super(context): three empty strings, with page and pageSize at 0.
	 */
	private String query = "";
	private String sort = "";
	private String filter = "";
	private int page = 0;
	private int pageSize = 0;
	/**
	 * Leaves a message: the contact phone, the text and its type code.
	 */
	public void search(String phone, String content, int type) {
		action = "message/add";
		params.put("phone", phone);
		params.put("content", content);
		params.put("type", String.valueOf(type));
	}
	/**
	 * The profile edits of the my pages: name and gender, email, a new phone with its SMS code,
	 * the password (old and new), and signing out.
	 */
	public void updateInfo(String name, String gender) {
		action = "user/updateInfo";
		params.put("name", name);
		params.put("gender", gender);
	}
	public void updateEmail(String email) {
		action = "user/updateEmail";
		params.put("email", email);
	}
	public void updateMobile(String mobile, String code) {
		action = "user/updateMobile";
		params.put("mobile", mobile);
		params.put("code", code);
	}
	public void changePassword(String oldPassword, String newPassword) {
		action = "user/changePwd";
		params.put("old", oldPassword);
		params.put("new", newPassword);
	}
	public void logout() {
		action = "user/logout";
	}
	/**
	 * The page and pageSize parameters shadow the fields of the same name, so writing the fields
	 * needs this.
	 */
	public void searchRange(String averageScore, String averageSales, int page, int pageSize) {
		
	}
	/**
	 * The keyword parameter shadows the keyword field.
	 */
	public void searchSorted(String keyword, int distance) {
		
	}
	/**
	 * city and keyword start null, unlike query, sort and filter.
	 */
	private String city;
	private String keyword;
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
	public void parseObject(JSONObject response) {
		
	}
	@Override
	public void parseArray(JSONArray response) {
		
	}
}
