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
	 * Never reassigned here, so getUserInfo never returns null.
	 */
	private DriveOrderInfo userInfo = new DriveOrderInfo();
	private BookingDetail contract = new BookingDetail();

	/**
	 * String fields start empty rather than null. Numeric fields start at zero.
	 */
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

	public void setNickname(String nickname){

	}

	public void setAvatar(String avatar){

	}
	
	public void setContract(BookingDetail contract){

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
		if (car != null) {
			params.put("orderType", "freedrive");
			params.put("carId", String.valueOf(car.id));
		}
	}
	
	@Override
	public void onResponse() {
			
	}

	@Override
	public void onComplete() {
		
	}

	@Override
	public void parseObject(JSONObject result) {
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
	}

	@Override
	public void parseArray(JSONArray result) {
		
	}

	/**
	 * Returns the DriveOrderInfo typed as BaseModel.
	 */
	public BaseModel getUserInfo() {
		return userInfo;
	}

	public BaseModel needsSession() {
		return getUserInfo();
	}
}
