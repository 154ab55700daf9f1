/*
 * Driver data kept in private fields behind setters. Only records, the Penalty list, has a getter,
 * and it returns the live list, so callers add or remove penalties on it directly.
 */
package com.ixratia.model;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class DriverProfile extends BaseModel {
    static {
        ELibrary.getLibrary().i1("Mjg3MA==");
    }

    private int age;
    private String name;
    private String address;

    private int gender;
    private String phone;
    private int status;

    private List<Penalty> records;

    private int level;

    /**
     * The list is created only here and is never reassigned, so getRecords never returns null.
     */
    public DriverProfile(){
        records = new ArrayList<Penalty>();
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setPhone(String phone){
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public List<Penalty> getRecords() {
        return records;
    }
}
