package com.ixratia.model;

/**
 * The credit bill of the credit-pay screen.
 */
public class CreditBill extends BaseModel {
    public String creditNo = "";
}
