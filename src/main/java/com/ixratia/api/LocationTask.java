/*
 * Holds a store id and a latitude and longitude given to the constructor. Its request hook and
 * parse callbacks all have empty bodies, so it sets no action and reads no reply.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationTask extends ApiRequest {
    private int storeId;
    private double latitude, longitude;

    static {
        ELibrary.getLibrary().i1("Mjc1NA==");
    }

    public LocationTask(Context context, int storeId, double latitude, double longitude) {
        super(context);
        this.storeId = storeId;
        this.latitude = latitude;
        this.longitude = longitude;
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
}
