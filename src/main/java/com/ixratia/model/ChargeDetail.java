package com.ixratia.model;

/**
 * A chauffeur order row (api.PriceTask).
 */
public class ChargeDetail extends BaseModel {
}
