/*
 * Serializable address parts, each defaulting to an empty string rather than null.
 */
package com.ixratia.model;

public class AddressInfo extends BaseModel {
    public String province = "";
    public String city = "";
    public String district = "";
    public String detail = "";
}
