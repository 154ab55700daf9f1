/*
 * A vehicle or city entry whose equality and hash depend only on cityId. Entries with the same
 * city compare equal whatever their name or code, so hash sets and maps keep only one entry per
 * city.
 */
package com.ixratia.model;

import com.edog.ELibrary;

public class Vehicle extends BaseModel {
    static {
        ELibrary.getLibrary().i1("Mjg3Mw==");
    }
    public String vin;
    public String name = "";
    public String modelName;
    public String imageUrl = "";
    public int carLevel = -1;
    public String color = "";
    public double lat = 0.0D;
    public double lng = 0.0D;
    public int stock = -1;
    public boolean available = true;
    public int sort = 0;
    public int id;
    public String code = "";
    public int count;
    public int cityId;
    public String cityName = "";
    public int cityType;
    public boolean doorService;
    public boolean sendCarCity;
    public int displayCityId;
    public String displayCityName = "";
    public String takeTime = "";
    public String returnTime = "";

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Vehicle && ((Vehicle) obj).cityId == cityId;
    }

    @Override
    public int hashCode() {
        // Returning cityId keeps hashCode consistent with equals; for example, two Vehicles with
        // cityId 5 are equal and both hash to 5.
        return cityId;
    }
}
