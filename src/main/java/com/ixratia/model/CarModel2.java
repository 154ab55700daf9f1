package com.ixratia.model;

/**
 * A card of a card group (GroupItem.items, api.PriceListTask).
 */
public class CarModel2 extends BaseModel {
    public String name = "";
    public String validTo = "";
}
