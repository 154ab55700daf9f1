/*
 * A price tier for a range of days, with price, discount and label.
 */
package com.ixratia.model;

public class PriceTier extends BaseModel {
    public int minDays;
    public int maxDays;
    public int price;
    public int discount;
    public String label;
}
