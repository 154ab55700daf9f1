package com.ixratia.model;

/**
 * The short-lease booking form: take and return city, store, opening hours, times and
 * door-delivery addresses. Ids travel as Strings.
 */
public class PriceDetail extends BaseModel {
    public int state;
    public String takeCityId = "";
    public String takeCityName = "";
    public String takeDeptId = "";
    public String takeDeptName = "";
    public String takeOpenTime = "";
    public String takeCloseTime = "";
    public String takeTime = "";
    public String takeAddress = "";
    public double takeLongitude;
    public double takeLatitude;
    public String returnCityId = "";
    public String returnCityName = "";
    public String returnDeptId = "";
    public String returnDeptName = "";
    public String returnOpenTime = "";
    public String returnCloseTime = "";
    public String returnTime = "";
    public String returnAddress = "";
    public double returnLongitude;
    public double returnLatitude;
}
