package com.ixratia.model;

/**
 * An order row of the my-orders tabs (api.CityRequest).
 */
public class CityInfo2 extends BaseModel {
}
