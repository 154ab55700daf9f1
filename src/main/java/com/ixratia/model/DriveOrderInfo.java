package com.ixratia.model;

/**
 * A submitted self-drive order; orderType 0 prepaid, 1 self-drive, 2 paid.
 */
public class DriveOrderInfo extends BaseModel {
    public int orderType;
    public String orderId = "";
    public String orderNo = "";
    public String costFee = "";
    public String totalFee = "";
    public String totalAmount = "";
    public String preauthAmount = "";
    public String successNote = "";
    public String takeCarTime = "";
    public String returnCarTime = "";
    public String pickupCityName = "";
    public String pickupStoreName = "";
    public String pickupAddress = "";
    public int pickupStoreId;
    public String returnCityName = "";
    public String returnStoreName = "";
    public String returnAddress = "";
    public int returnStoreId;
    public String carBrand = "";
    public String carType = "";
    public int leaseDays;
}
