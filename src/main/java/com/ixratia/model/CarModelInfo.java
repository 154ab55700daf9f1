package com.ixratia.model;

/**
 * A car model choice of the long/year lease screens.
 */
public class CarModelInfo extends BaseModel {
    public int id;
    public int modelId;
    public String name = "";
}
