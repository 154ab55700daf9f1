/*
 * Profile id number, mobile, email, gender and name strings.
 */
package com.ixratia.model;

public class ProfileInfo extends BaseModel {
    public String idNumber;
    public String mobile;
    public String email;
    public String gender;
    public String name;
}
