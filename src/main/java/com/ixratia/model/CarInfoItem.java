package com.ixratia.model;

/**
 * A place picked as navigation route start or end.
 */
public class CarInfoItem extends BaseModel {
    public String name = "";
    public String address = "";
    public double latitude;
    public double longitude;
}
