package com.ixratia.model;

import java.util.ArrayList;

/**
 * The quote of an order to confirm: its car, places, totals and price options (api.OrderDetailRequest, api.Coupon).
 */
public class CouponInfo extends BaseModel {
    public ArrayList<OrderFeeInfo> items = new ArrayList<OrderFeeInfo>();
    public String modifyRule = "";
    public String specialInfo = "";
    public int leaseTerm;
    public String deliveryAddress = "";
    public String pickupAddress = "";
    public String orderTotal = "";
    public String needPayAmount = "";
    public int noteSignType;
    public String noteSignText = "";
    public String orderNote = "";

    /**
     * One fee or price line; level 2 lines are listed apart.
     */
    public static class ConfirmOrderOption extends BaseModel {
        public int level;
        public String title = "";
        public String amount = "";
        public String priceDesc = "";
        public String explain = "";
    }

    /**
     * The car and times of the quote.
     */
    public static class OrderFeeInfo extends BaseModel {
        public String carName = "";
        public String carDesc = "";
        public String carImageUrl = "";
        public String takeTime = "";
        public String returnTime = "";
        public int takeDeptId;
        public String takeDept = "";
        public String takeDeptAddress = "";
        public int returnDeptId;
        public String returnDept = "";
        public String returnDeptAddress = "";
    }
}
