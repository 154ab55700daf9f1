package com.ixratia.model;

/**
 * The long-lease application form (api.Payment.applyAccount): the plan chosen on the lease form,
 * the contact, and the server's application number and total once sent.
 */
public class AccountInfo extends BaseModel {
    public static final int LONG_LEASE = 1;
    public static final int YEAR_LEASE = 2;

    public int kind;
    public String plan = "";
    public int months;
    public String model = "";
    public String startDate = "";
    public String mileage = "";
    public String carNo = "";
    public String name = "";
    public String phone = "";
    public String idCard = "";
    public String address = "";
    public String remark = "";
    public String applyNo = "";
    public int total;
}
