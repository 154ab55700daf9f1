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
	
	public void setFilter(CarModel car){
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
