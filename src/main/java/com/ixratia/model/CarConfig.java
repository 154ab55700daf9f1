package com.ixratia.model;

/**
 * The user profile (name, mobile, ID number, email, gender, company, level, wallet numbers) and a message left by the user (留言): content, type code and type name.
 */
public class CarConfig extends BaseModel {
    public String content = "";
    public String type = "";
    public String typeName = "";
    public String userName = "";
    public String mobile = "";
    public String identification = "";
    public String email = "";
    public String gender = "";
    public String company = "";
    public String level = "";
    public String balance = "0", voucherCount = "0", points = "0", cardCount = "0";
}
