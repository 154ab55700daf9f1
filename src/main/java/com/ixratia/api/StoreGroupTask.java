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

public class StoreGroupTask extends ApiRequest {
    private Vehicle city;
    /**
     * Groups are keyed by GeoPoint equals and hashCode, so equal-valued points share a group only
     * if both methods are overridden.
     */
    private HashMap<GeoPoint, ArrayList<RouteRequest>> groups = new HashMap<GeoPoint, ArrayList<RouteRequest>>();

    static {
        // Runs once per class initialization.
        ELibrary.getLibrary().i1("Mjc1MQ==");
    }

    public StoreGroupTask(Context context) {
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
     * Callers get null here, not the groups map.
     */
    public HashMap<GeoPoint, ArrayList<RouteRequest>> needsSession() {
        return null;
    }

    public HashMap<GeoPoint, ArrayList<RouteRequest>> getResult() {
        return needsSession();
    }
}
