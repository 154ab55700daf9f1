package com.ixratia.model;

/**
 * The credit bill of the credit-pay screen: the order's amount and the card that pays it.
 */
public class CreditBill extends BaseModel {
    public String creditNo = "";
    public String amount = "";
    public String orderId = "";
    public String bank = "";
    public String expire = "";
    public String cvv = "";
    public String phone = "";
    public String code = "";
}
