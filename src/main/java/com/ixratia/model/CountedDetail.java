/*
 * A ChargeDetail with a count starting at zero.
 */
package com.ixratia.model;

public class CountedDetail extends BaseModel {
    public int count = 0;
    public ChargeDetail detail = new ChargeDetail();
}
