package com.ixratia.model;

/**
 * A voucher row (api.CityListTask).
 */
public class CityItem extends BaseModel {
}
