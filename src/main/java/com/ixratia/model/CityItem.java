package com.ixratia.model;

/**
 * A voucher row (api.CityListTask).
 */
public class CityItem extends BaseModel {
    public String name = "";
    public String amount = "";
}
