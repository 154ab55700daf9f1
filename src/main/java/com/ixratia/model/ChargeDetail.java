package com.ixratia.model;

/**
 * A chauffeur order row (api.PriceTask).
 */
public class ChargeDetail extends BaseModel {
    public String orderId = "";
    public String orderNumber = "";
    /** 2 booked, 3 in use, 4 finished, 5 cancelled; stateName is its text. */
    public String status = "";
    public String stateName = "";
    public String time = "";
    public String start = "";
    public String end = "";
    public String total = "";
    public String driverName = "";
    public String driverPhone = "";
}
