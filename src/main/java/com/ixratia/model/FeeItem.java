package com.ixratia.model;

/**
 * One fee line of an order; level 2 lines are listed apart.
 */
public class FeeItem extends BaseModel {
    public String name = "";
    public int level;
    public String title = "";
    public String amount = "";
    public String priceDesc = "";
    public String explain = "";
}
