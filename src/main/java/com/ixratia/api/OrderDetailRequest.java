package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.CouponInfo;
import com.ixratia.model.CouponInfo.ConfirmOrderOption;
import com.ixratia.model.CouponInfo.OrderFeeInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class OrderDetailRequest extends ApiRequest {
	
	private BookingDetail order;
	
	/**
	 * Unlike the strings below, code has no default and stays null until set.
	 */
	public String code;
	public String title = "";
	public String subtitle = "";
	public String content = "";
	
    public String startDate = "";			// 取车日期
    public String endDate = "";			// 还车日期
    public String startPlace = "";		// 取车网点名称
    public String endPlace = "";		// 还车网点名称
    public String contact = "";
    public String phone = "";
	
	/**
	 * Starts empty and is never reassigned. getItems returns this list itself.
	 */
	private ArrayList<ConfirmOrderOption> items = new ArrayList<>();
	public ArrayList<Integer> tags = new ArrayList<>();
	/**
	 * Never reassigned here, so getDetail never returns null.
	 */
	private CouponInfo detail = new CouponInfo();
	
	public String note;

	static {
		ELibrary.getLibrary().i1("Mjc4NQ==");
	}

	public OrderDetailRequest(Context context) {
		super(context);
	}

	public void setContract(BookingDetail contract){
		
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
	
	private ConfirmOrderOption parseItem(JSONObject value) {
		return null;
	}
	private OrderFeeInfo parseFee(JSONObject value) {
		return null;
	}

	@Override
	public void parseArray(JSONArray result) {
	}

	public CouponInfo getDetail() {
		return detail;
	}

	public ArrayList<ConfirmOrderOption> getItems() {
		return items;
	}

	public CouponInfo needsSession() {
		return getDetail();
	}

	public ArrayList<ConfirmOrderOption> requiresLogin() {
		return getItems();
	}
}
