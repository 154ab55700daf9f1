package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.DriverProfile;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PriceRangeTask extends ApiRequest {
    /**
     * The defaults span 0 to 10000 until replaced.
     */
    private double minPrice = 0, maxPrice = 10000;
    private double minDistance = 0, maxDistance = 10000;
    private int index;
    private ArrayList<DriverProfile> areas;

    static {
        ELibrary.getLibrary().i1("Mjc1NQ==");
    }

    public PriceRangeTask(Context context) {
        super(context);
    }

    /**
     * Returns minPrice, the lower bound of the price range.
     */
    public double needsSession() {
        return minPrice;
    }

    /**
     * Returns maxPrice, the upper bound of the price range.
     */
    public double requiresLogin() {
        return maxPrice;
    }

    public double getMinDistance() {
        return minDistance;
    }

    public double getMaxDistance() {
        return maxDistance;
    }

    @Override
    public void beforeRequest() {

    }

    public void setIndex(int index) {
    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {

    }

    @Override
    public void parseArray(JSONArray json) {

    }

    /**
     * Unlike Math.max, NaN does not always propagate: max(NaN, 5) returns 5 but max(5, NaN)
     * returns NaN. max(0.0, -0.0) returns -0.0.
     */
    private double max(double param1, double param2) {
        return param1 > param2 ? param1 : param2;
    }

    /**
     * Like max, only a NaN second argument survives: min(NaN, 5) returns 5. On ties the second
     * argument is returned.
     */
    private double min(double param1, double param2) {
        return param1 < param2 ? param1 : param2;
    }

    /**
     * Returns null even though the areas field exists.
     */
    public List<DriverProfile> getAreas() {
        return null;
    }
}
