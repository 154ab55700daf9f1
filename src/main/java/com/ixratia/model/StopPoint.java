/*
 * A stop's time, name and address, all null by default.
 */
package com.ixratia.model;

public class StopPoint extends BaseModel {
    public String time;
    public String name;
    public String address;
}
