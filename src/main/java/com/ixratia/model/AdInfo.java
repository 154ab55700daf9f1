package com.ixratia.model;

/**
 * An invoice mailing address and company title (api.Store, BookingDetail.invoiceAddress).
 */
public class AdInfo extends BaseModel {
    public String name = "";
    public String mobile = "";
    public String province = "";
    public String city = "";
    public String district = "";
    public String street = "";
    public String zipCode = "";
    public String companyTitle = "";
    public int provinceId, cityId, districtId;
}
