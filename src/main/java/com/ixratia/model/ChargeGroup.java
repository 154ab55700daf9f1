/*
 * A ChargeItem paired with a count; it does not extend BaseModel.
 */
package com.ixratia.model;

public class ChargeGroup {
    public int count = 0;
    public ChargeItem charge = new ChargeItem();
}
