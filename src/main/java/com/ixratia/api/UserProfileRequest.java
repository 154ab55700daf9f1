/*
 * Submits an order to order/submit in one of two forms, chosen by whether setFilter gave a car. A
 * freedrive order carries only orderType and carId. A short-lease order carries the booking plus
 * the nickname and avatar fields, sent as page and title. parseObject reads the reply into a
 * DriveOrderInfo through the same switch, with different key names per form. getUserInfo and
 * getResult both return that object.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.CarModel;
import com.ixratia.model.DriveOrderInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户信息
 */
public class UserProfileRequest extends ApiRequest {

	private String sessionKey = "";
	private String deviceId = "";
	public String  code = "";
	/**
	 * One object reused across replies. Fields that a form does not set keep values from an
	 * earlier reply.
	 */
	private DriveOrderInfo userInfo = new DriveOrderInfo();
	/**
	 * Read by beforeRequest and parseObject in the short-lease form. Without setContract it is an
	 * empty booking.
	 */
	private BookingDetail contract = new BookingDetail();

	public String name = "";
	public String phone = "";
	public String address = "";
	public int status;
	public String idCard = "";
	public String email = "";
	public String city = "";
	public String token = "";
	public String nickname = "";
	public String avatar = "";

	public double latitude;
	public double longitude;
	public double distance;
	public int seatCount;
	public int carCount;
	public int pageNo;
	public double price;

	static {
		ELibrary.getLibrary().i1("Mjc3Ng==");
	}
	
	public UserProfileRequest(Context context) {
		super(context);
	}

	/**
	 * The value is sent as page.
	 */
	public void setNickname(String nickname){
		this.nickname = nickname;
	}

	/**
	 * The value is sent as title.
	 */
	public void setAvatar(String avatar){
		this.avatar = avatar;
	}
	
	public void setContract(BookingDetail contract){
		this.contract = contract;
	}
	
	/**
	 * The free-ride car ordered (setFilter); null for other orders.
	 */
	private CarModel car;

	public void setFilter(CarModel car){
		this.car = car;
	}

	@Override
	public void beforeRequest() {
		action = "order/submit";
		// The freedrive form returns early, so no booking fields go with it.
		if (car != null) {
			params.put("orderType", "freedrive");
			// car.id is sent as its decimal string.
			params.put("carId", String.valueOf(car.id));
			return;
		}
		// the short-lease order: the booking, its car and services; the screen it is sent from
		OrderSubmitter.putBooking(params, contract);
		params.put("page", nickname);
		params.put("title", avatar);
	}
	
	@Override
	public void onResponse() {
			
	}

	@Override
	public void onComplete() {
		
	}

	@Override
	public void parseObject(JSONObject result) {
		// The same car check picks the reply format, so car must not change between send and
		// reply.
		if (car != null) {
			// Absent keys give orderType 0 and empty strings.
			userInfo.orderType = result.optInt("orderType", 0);
			userInfo.orderId = result.optString("orderId", "");
			userInfo.orderNo = result.optString("orderNo", "");
			userInfo.totalAmount = result.optString("totalAmount", "");
			userInfo.costFee = result.optString("costFee", "");
			userInfo.successNote = result.optString("successNote", "");
			userInfo.takeCarTime = result.optString("takeCarTime", "");
			userInfo.returnCarTime = result.optString("returnCarTime", "");
			userInfo.pickupCityName = result.optString("pickupCityName", "");
			userInfo.pickupStoreName = result.optString("pickupStoreName", "");
			userInfo.returnCityName = result.optString("returnCityName", "");
			userInfo.returnStoreName = result.optString("returnStoreName", "");
			userInfo.carBrand = result.optString("carBrand", "");
			userInfo.carType = result.optString("carType", "");
			return;
		}
		userInfo.orderId = result.optString("orderId");
		userInfo.orderNo = result.optString("orderNo");
		userInfo.orderType = result.optInt("orderType");
		// total fills both totalAmount and totalFee.
		userInfo.totalAmount = result.optString("total");
		userInfo.totalFee = result.optString("total");
		userInfo.preauthAmount = result.optString("preauth");
		// Seconds are appended to both times, e.g. "10:30" becomes "10:30:00".
		userInfo.takeCarTime = result.optString("takeTime") + ":00";
		userInfo.returnCarTime = result.optString("returnTime") + ":00";
		userInfo.pickupAddress = result.optString("takeAddress");
		userInfo.returnAddress = result.optString("returnAddress");
		userInfo.pickupStoreId = result.optInt("takeDeptId");
		userInfo.returnStoreId = result.optInt("returnDeptId");
		userInfo.pickupStoreName = result.optString("takeStoreName");
		userInfo.returnStoreName = result.optString("returnStoreName");
		// City names come from the booking that was sent, not from the reply.
		userInfo.pickupCityName = contract.priceDetail.takeCityName;
		userInfo.returnCityName = contract.priceDetail.returnCityName;
		userInfo.carBrand = result.optString("brand");
		userInfo.carType = result.optString("car");
		// leaseDays is 0 when days is absent.
		userInfo.leaseDays = result.optInt("days");
		userInfo.successNote = result.optString("successNote", "");
	}

	@Override
	public void parseArray(JSONArray result) {
		
	}

	public BaseModel getUserInfo() {
		return userInfo;
	}

	public BaseModel getResult() {
		return getUserInfo();
	}
}
