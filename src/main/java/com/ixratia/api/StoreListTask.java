package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreListTask extends ApiRequest {
    /**
     * All three lists are public and created empty, so callers can read or change them without a
     * null check.
     */
    public ArrayList<RouteRequest> nearlyItems = new ArrayList<RouteRequest>();
    public ArrayList<RouteRequest> usedItems = new ArrayList<RouteRequest>();
    public ArrayList<RouteRequest> allItems = new ArrayList<RouteRequest>();
    public Vehicle city;
    private String nearlyLabel = "";
    private String usedLabel = "";
    private String allLabel = "";

    static {
        // Runs once per class initialization.
        ELibrary.getLibrary().i1("Mjc1Nw==");
    }

    public StoreListTask(Context context) {
        super(context);
        // Labels are resolved once at construction, so a later locale change does not update them.
        // A null context throws here.
        nearlyLabel = context.getString(R.string.flag_store_nearly);
        usedLabel = context.getString(R.string.flag_store_used);
        allLabel = context.getString(R.string.flag_store_all);
    }

    public void setCity(Vehicle city) {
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

    public void parseItems(JSONArray json) {
    }

    /**
     * Returns null, so callers must check before adding the result to a list.
     */
    private RouteRequest parseItem(JSONObject json, String flag) {
        return null;
    }

    /**
     * Callers get null here, not nearlyItems.
     */
    public ArrayList<RouteRequest> needsSession() {
        return null;
    }

    public ArrayList<RouteRequest> requiresLogin() {
        return null;
    }

    /**
     * Callers get null here, not the public allItems list.
     */
    public ArrayList<RouteRequest> getAllItems() {
        return null;
    }

    public ArrayList<RouteRequest> getShopList() {
        return needsSession();
    }

    public ArrayList<RouteRequest> getServeList() {
        return requiresLogin();
    }

    public ArrayList<RouteRequest> getResult() {
        return getAllItems();
    }
}
