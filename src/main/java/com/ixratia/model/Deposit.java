package com.ixratia.model;

/**
 * A flight/airport record; image is the airport picked for the order.
 */
public class Deposit extends BaseModel {
    public Image image;
}
