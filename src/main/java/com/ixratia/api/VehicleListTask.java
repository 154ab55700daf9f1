package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.AddressInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleListTask extends ApiRequest {
    private ArrayList<AddressInfo> items = new ArrayList<AddressInfo>();
    /**
     * Package-private and never assigned here, so it reads 0 unless code in com.ixratia.api sets it.
     */
    int count;

    static {
        // Runs once, when the class is first initialized, so this call always comes before the
        // first constructor body.
        ELibrary.getLibrary().i1("MjczMA==");
    }

    public VehicleListTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onResponse() {

    }

    /**
     * Callers get null here, not the empty items list, so they must check for null before
     * iterating.
     */
    public ArrayList<AddressInfo> needsSession() {
        return null;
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

    public int requiresLogin() {
        return 0;
    }

    public ArrayList<AddressInfo> getRecords() {
        return needsSession();
    }

    public int getCoinCount() {
        return requiresLogin();
    }
}
