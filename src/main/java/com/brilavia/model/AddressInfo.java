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
        return null;
    }

    public void setStreet(String street) {}

    public String getCity() {
        return null;
    }

    public void setCity(String city) {}

    public String getProvince() {
        return null;
    }

    public void setProvince(String province) {}

    public String getPostcode() {
        return null;
    }

    public void setPostcode(String postcode) {}

    @Override
    public String toString() {
        return null;
    }

}
