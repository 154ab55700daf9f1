package com.ixratia.model;

/**
 * The passenger a chauffeur order is for: name and gender ("先生"/"女士").
 */
public class Driver extends BaseModel {
    public String name = "";
    public String gender = "";
}
