/*
 * Asks order/confirmInfo to price a booking, and turns the reply into a CouponInfo plus a list of
 * fee lines. beforeRequest sends the booking through OrderSubmitter.putBooking, with code and note
 * as lng and lat. parseObject builds an intermediate JSON summary from the car, both stores and
 * the booking's own times, then reads it back into one OrderFeeInfo. It then fills days,
 * addresses, totals and the modify rule, and rebuilds items from fees. setContract must come
 * first, because both methods read the booking.
 */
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
	
	/**
	 * Set by setContract. beforeRequest and parseObject both read it.
	 */
	private BookingDetail order;
	
	/**
	 * Sent as lng, as an empty string when null.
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
	 * Fee lines, cleared and rebuilt from data.fees on each object reply.
	 */
	private ArrayList<ConfirmOrderOption> items = new ArrayList<>();
	public ArrayList<Integer> tags = new ArrayList<>();
	/**
	 * One object reused across replies. parseObject clears and refills its items and overwrites
	 * its other fields.
	 */
	private CouponInfo detail = new CouponInfo();
	
	/**
	 * Sent as lat, as an empty string when null.
	 */
	public String note;

	static {
		ELibrary.getLibrary().i1("Mjc4NQ==");
	}

	public OrderDetailRequest(Context context) {
		super(context);
	}

	public void setContract(BookingDetail contract){
		this.order = contract;
	}
	
	@Override
	public void beforeRequest() {
		action = "order/confirmInfo";
		OrderSubmitter.putBooking(params, order);
		// code and note go out as lng and lat, each empty when unset.
		params.put("lng", code == null ? "" : code);
		params.put("lat", note == null ? "" : note);
	}
	
	@Override
	public void onResponse() {
		
	}

	@Override
	public void onComplete() {
		
	}

	@Override
	public void parseObject(JSONObject result) {
		// the server's quote: the car, both places, the days and the fee lines it priced
		JSONObject car = result.optJSONObject("car");
		// Either store may be absent. The summary then holds empty names and addresses and id 0
		// for that side.
		JSONObject take = result.optJSONObject("takeStore");
		JSONObject ret = result.optJSONObject("returnStore");
		JSONObject summary = new JSONObject();
		try {
			// carDesc joins brand, gearbox and seats, e.g. seats "5" ends the text with "/5座". The
			// take and return times come from the booking, not the reply.
			summary.put("carName", car.optString("name")).put("carDesc", car.optString("brand") + "/" + car.optString("gearbox") + "/" + car.optString("seats") + "座")
					.put("carImageUrl", car.optString("imageUrl", "")).put("takeTime", order.priceDetail.takeTime).put("returnTime", order.priceDetail.returnTime)
					.put("takeDept", take == null ? "" : take.optString("name")).put("takeDeptAddress", take == null ? "" : take.optString("address"))
					.put("takeDeptId", take == null ? 0 : take.optInt("deptId")).put("returnDept", ret == null ? "" : ret.optString("name"))
					.put("returnDeptAddress", ret == null ? "" : ret.optString("address")).put("returnDeptId", ret == null ? 0 : ret.optInt("deptId"));
		} catch (org.json.JSONException e) {
			// On this path detail and items keep the values from the previous reply.
			return;
		}
		// The single OrderFeeInfo replaces any earlier one.
		detail.items.clear();
		detail.items.add(parseFee(summary));
		detail.leaseTerm = result.optInt("days");
		// The booking's take address is used only when the reply has no take store. With a store
		// it is empty. 1187 does the same for the return side.
		detail.deliveryAddress = take == null ? order.priceDetail.takeAddress : "";
		detail.pickupAddress = ret == null ? order.priceDetail.returnAddress : "";
		// optInt drops any fraction, e.g. 199.5 becomes "199". orderTotal and needPayAmount get
		// the same value.
		detail.orderTotal = String.valueOf(result.optInt("total"));
		detail.needPayAmount = String.valueOf(result.optInt("total"));
		detail.modifyRule = result.optString("modifyRule", "");
		items.clear();
		JSONArray fees = result.optJSONArray("fees");
		// A missing fees array leaves items empty.
		for (int i = 0; fees != null && i < fees.length(); i++) {
			items.add(parseItem(fees.optJSONObject(i)));
		}
	}
	
	/**
	 * level defaults to 1 and explain to an empty string when absent.
	 */
	private ConfirmOrderOption parseItem(JSONObject value) {
		ConfirmOrderOption option = new ConfirmOrderOption();
		option.level = value.optInt("level", 1);
		option.title = value.optString("title");
		option.amount = value.optString("amount");
		option.priceDesc = value.optString("priceDesc");
		option.explain = value.optString("explain", "");
		return option;
	}
	/**
	 * Reads back the keys written into the summary in parseObject, so the two key lists must stay
	 * in step.
	 */
	private OrderFeeInfo parseFee(JSONObject value) {
		OrderFeeInfo fee = new OrderFeeInfo();
		fee.carName = value.optString("carName");
		fee.carDesc = value.optString("carDesc");
		fee.carImageUrl = value.optString("carImageUrl");
		fee.takeTime = value.optString("takeTime");
		fee.returnTime = value.optString("returnTime");
		fee.takeDeptId = value.optInt("takeDeptId");
		fee.takeDept = value.optString("takeDept");
		fee.takeDeptAddress = value.optString("takeDeptAddress");
		fee.returnDeptId = value.optInt("returnDeptId");
		fee.returnDept = value.optString("returnDept");
		fee.returnDeptAddress = value.optString("returnDeptAddress");
		return fee;
	}

	@Override
	public void parseArray(JSONArray result) {
	}

	/**
	 * getResult returns this same object, and getOptions returns the same list as getItems.
	 */
	public CouponInfo getDetail() {
		return detail;
	}

	public ArrayList<ConfirmOrderOption> getItems() {
		return items;
	}

	public CouponInfo getResult() {
		return getDetail();
	}

	public ArrayList<ConfirmOrderOption> getOptions() {
		return getItems();
	}
}
