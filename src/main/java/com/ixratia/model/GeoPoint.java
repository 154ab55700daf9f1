/*
 * A named point whose coordinates default to 0.0 and whose text defaults to empty.
 */
package com.ixratia.model;

public class GeoPoint  extends BaseModel {
    public double latitude = 0.0D;
    public double longitude = 0.0D;
    public String name = "";
    public String address = "";
}
