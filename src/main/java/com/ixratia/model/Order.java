/*
 * An order with non-null nested models for the renter, vehicle, branch, pickup and return
 * locations, insurance image, deposit, driver and fee, plus status flags and strings that default
 * to empty. createTime and useDate start as null.
 */
package com.ixratia.model;

import java.util.Date;

public class Order extends BaseModel {
    /**
     * The renter reuses GroupList.SubGroup, so it also carries a title, subtitle and groups list.
     */
    public GroupList.SubGroup renter = new GroupList.SubGroup();
    public Vehicle vehicle = new Vehicle();
    public Branch rentInfo = new Branch();
    public LocationInfo pickupInfo = new LocationInfo();
    public LocationInfo returnInfo = new LocationInfo();
    public Image insurance = new Image();
    public Deposit deposit = new Deposit();
    public Driver driver = new Driver();
    public Date createTime;
    public boolean paid = false;
    public boolean cancelled = false;
    public boolean settled = false;
    public String orderNo = "";
    public String status = "";
    public String note = "";
    public String startTime = "";
    public String endTime = "";
    public String startAddress = "";
    public String endAddress = "";
    public String payType = "";
    public String couponCode = "";
    public String reason = "";
    public String phone = "";
    public String email = "";
    public String cityName = "";
    public Date useDate;
    public FeeInfo feeInfo = new FeeInfo();

    /**
     * The estimated fee text of the order.
     */
    public static class FeeInfo extends BaseModel {
        public String feeText = "";
    }
}
