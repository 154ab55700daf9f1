package com.ixratia.model;

import org.json.JSONObject;

/**
 * A car of the free-ride lists (api.Order, Badge, Coupon, UserProfileRequest): a car to be moved
 * from one store to another, free to drive on its day.
 */
public class CarModel extends BaseModel {
    public int id;
    public String name = "";
    public String model = "";
    public String brand = "";
    public String level = "";
    /** The day it can be taken, "yyyy-MM-dd". */
    public String time = "";
    /** Its route, "from city → to city". */
    public String location = "";
    public String pickupStore = "";
    public String returnStore = "";
    public String image = "";
    public String price = "";

    /** The car as the server lists it. */
    public static CarModel fromJson(JSONObject json) {
        CarModel car = new CarModel();
        car.id = json.optInt("id");
        car.name = json.optString("name", "");
        car.model = json.optString("model", "");
        car.brand = json.optString("brand", "");
        car.level = json.optString("level", "");
        car.time = json.optString("date", "");
        car.location = json.optString("from", "") + " → " + json.optString("to", "");
        car.pickupStore = json.optString("fromStore", "");
        car.returnStore = json.optString("toStore", "");
        car.image = json.optString("image", "");
        car.price = json.optString("price", "");
        return car;
    }
}
