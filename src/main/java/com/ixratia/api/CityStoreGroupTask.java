package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.GeoPoint;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityStoreGroupTask extends ApiRequest {
    private Vehicle city;
    /**
     * Keys are matched through GeoPoint's equals and hashCode. Points with equal values merge into
     * one group only if GeoPoint overrides both methods.
     */
    private HashMap<GeoPoint, ArrayList<RouteRequest>> groups = new HashMap<GeoPoint, ArrayList<RouteRequest>>();

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("Mjc1MA==");
    }

    public CityStoreGroupTask(Context context) {
        super(context);
    }

    public void loadGroups(Vehicle city, String keyword) {
    }

    @Override
    public void beforeRequest() {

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
     * Callers get null, not the groups map.
     */
    public HashMap<GeoPoint, ArrayList<RouteRequest>> needsSession() {
        return null;
    }

    public HashMap<GeoPoint, ArrayList<RouteRequest>> getResult() {
        return needsSession();
    }
}
