package com.ixratia.model;

/**
 * A chauffeur order's detail (api.ServiceDetailTask).
 */
public class OrderDetail extends ChargeDetail {
    public String price = "";
    public String distance = "";
    public String duration = "";
    public String baseFee = "";
    public String extraFee = "";
    public String coupon = "";
    public String payed = "";
    public String plate = "";
    public String model = "";
}
