package com.ixratia.model;

/**
 * One row of the short-lease order list.
 */
public class ChargeItem extends BaseModel {
    public String id = "";
    public String orderNumber = "";
    public String orderStatusName = "";
    public String needPayFee = "";
    public int orderType;
    public String carImageUrl = "";
    public String carInfo = "";
    public String takeCarDate = "";
    public String returnCarDate = "";
    public String leaseDays = "";
    public String takeCityName = "";
    public String takeStoreName = "";
    public String takeAddress = "";
    public String returnCityName = "";
    public String returnStoreName = "";
    public String returnAddress = "";
    public String deliveryFlag = "";
    public String pickupFlag = "";
    public int rating;
    public int commentFlag;
    public String specialInfo = "";
    public int takeCityId;
    public int takeStoreId;
    public double takeLongitude;
    public double takeLatitude;
    public int returnCityId;
    public int returnStoreId;
    public double returnLongitude;
    public double returnLatitude;
}
