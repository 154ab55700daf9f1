/*
 * A payment method's code, name, subtitle and icon; enabled and not selected by default.
 */
package com.ixratia.model;

public class PaymentOption extends BaseModel {
    public String payCode = "";
    public String name = "";
    public String subtitle = "";
    public String icon = "";
    public boolean enabled = true;
    public boolean selected = false;
}
