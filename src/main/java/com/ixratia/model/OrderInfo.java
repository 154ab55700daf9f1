package com.ixratia.model;

import java.util.ArrayList;

/**
 * An order's detail (api.PolicyTask, api.Setting). The self-drive detail screen reads the first
 * group of names, the free-ride detail screen the second.
 */
public class OrderInfo extends BaseModel {
    public String orderId = "";
    public String orderNumber = "";
    public String orderStatus = "";
    public int rentType;
    public String carImageUrl = "";
    public String carModel = "";
    public String creditAmount = "";
    public String needPayFee = "";
    public String totalFee = "";
    public String rentDays = "";
    public String modifyRule = "";
    public String specialInfo = "";
    public boolean showPayAccount;
    public boolean showOrderButtons;
    public String takeCarTime = "";
    public String returnCarTime = "";
    public int takeCityId;
    public String takeCityName = "";
    public int takeStoreId;
    public String takeStoreName = "";
    public String takeServiceType = "";
    public String takeServiceAddress = "";
    public double takeLongitude;
    public double takeLatitude;
    public int returnCityId;
    public String returnCityName = "";
    public int returnStoreId;
    public String returnStoreName = "";
    public String returnServiceType = "";
    public String returnServiceAddress = "";
    public double returnLongitude;
    public double returnLatitude;
    public ArrayList<FeeItem> feeList = new ArrayList<FeeItem>();
    public String invoiceTitle = "";
    public String invoiceAddress = "";
    public String invoicePostcode = "";
    public String invoiceReceiver = "";
    public String invoicePhone = "";
    public int commentStatus;
    public int commentScore;
    public int commentPriority;
    public String commentTitle = "";
    public String commentLink = "";

    public String orderNo = "";
    public String orderState = "";
    public boolean showPayState;
    public String needPayAmount = "";
    public String totalAmount = "";
    public String carName = "";
    public String takeType = "";
    public String fetchCarAddress = "";
    public String returnType = "";
    public String sendCarAddress = "";
    public ArrayList<FeeItem> feeItems = new ArrayList<FeeItem>();
    public String invoiceReceipts = "";
    public int commentType;
    public String commentLinkUrl = "";
    public int takeStorePageNo;
    public String takeStoreCode = "";
    public double takeStoreLongitude;
    public double takeStoreAccuracy;
    public int returnStorePageNo;
    public String returnStoreCode = "";
    public double returnStoreLongitude;
    public double returnStoreAccuracy;
}
