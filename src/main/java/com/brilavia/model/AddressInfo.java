package com.brilavia.model;

import com.edog.ELibrary;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    /**
     * Every part starts empty rather than null. An untouched address therefore has four empty
     * strings.
     */
    private String street = "";
    private String city = "";
    private String province = "";
    private String postcode = "";

    static {
        ELibrary.getLibrary().i1("MTc3NA==");
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    @Override
    public String toString() {
        return null;
    }

}
