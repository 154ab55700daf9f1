package com.ixratia.model;

/**
 * An order row of the my-orders tabs (api.CityRequest).
 */
public class CityInfo2 extends BaseModel {
    public String orderId = "";
    public String orderNumber = "";
    public String title = "";
    public String amount = "";
    public String date = "";
    public String statusName = "";
}
