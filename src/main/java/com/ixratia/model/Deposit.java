package com.ixratia.model;

/**
 * A flight/airport record; image is the airport picked for the order.
 */
public class Deposit extends BaseModel {
    public Image image;
    public String name = "";
    public String code = "";
    public String time = "";
    public String state = "";
    public String city = "";
}
