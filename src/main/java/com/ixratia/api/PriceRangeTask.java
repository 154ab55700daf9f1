/*
 * Requests "area/serviceRange" for the city id stored by setIndex and reads the area as a list of
 * [longitude, latitude] points. It tracks their bounding box and keeps each point as a
 * DriverProfile whose address is "lng,lat". Until a non-empty area is parsed, the bounds stay 0 to
 * 10000 and getAreas returns null.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.DriverProfile;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PriceRangeTask extends ApiRequest {
    private double minLongitude = 0, maxLongitude = 10000;
    private double minLatitude = 0, maxLatitude = 10000;
    private int index;
    private ArrayList<DriverProfile> areas;

    static {
        ELibrary.getLibrary().i1("Mjc1NQ==");
    }

    public PriceRangeTask(Context context) {
        super(context);
    }

    /**
     * The door-delivery area's least longitude.
     */
    public double getMinLongitude() {
        return minLongitude;
    }

    /**
     * The door-delivery area's greatest longitude.
     */
    public double getMaxLongitude() {
        return maxLongitude;
    }

    public double getMinLatitude() {
        return minLatitude;
    }

    public double getMaxLatitude() {
        return maxLatitude;
    }

    @Override
    public void beforeRequest() {
        action = "area/serviceRange";
        // index is 0 when setIndex was never called, so "0" is sent.
        params.put("cityId", String.valueOf(index));
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {
        // the door-delivery area: its bounds, left/right as longitudes, bottom/top as latitudes
        JSONArray area = json.optJSONArray("area");
        // An absent or empty area returns here, keeping the earlier bounds and points.
        if (area == null || area.length() == 0) return;
        // Starting at the extremes lets the first point set every bound. For example, points
        // [120,30] and [121,31] end with longitudes 120 to 121 and latitudes 30 to 31.
        minLongitude = minLatitude = Double.MAX_VALUE;
        maxLongitude = maxLatitude = -Double.MAX_VALUE;
        // A new list on each parse, so points from earlier replies are not kept.
        areas = new ArrayList<DriverProfile>();
        for (int i = 0; i < area.length(); i++) {
            // Each point must be an array. A missing value reads as NaN, which min and max then
            // skip, since any comparison with NaN is false and the current bound is returned.
            JSONArray point = area.optJSONArray(i);
            minLongitude = min(point.optDouble(0), minLongitude);
            maxLongitude = max(point.optDouble(0), maxLongitude);
            minLatitude = min(point.optDouble(1), minLatitude);
            maxLatitude = max(point.optDouble(1), maxLatitude);
            DriverProfile corner = new DriverProfile();
            // Joins the two doubles with a comma, so 120.5 and 30.2 give "120.5,30.2".
            corner.setAddress(point.optDouble(0) + "," + point.optDouble(1));
            areas.add(corner);
        }
    }

    @Override
    public void parseArray(JSONArray json) {

    }

    private double max(double param1, double param2) {
        return param1 > param2 ? param1 : param2;
    }

    private double min(double param1, double param2) {
        return param1 < param2 ? param1 : param2;
    }

    public List<DriverProfile> getAreas() {
        return areas;
    }
}
