package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityAreaTask extends ApiRequest {
    /**
     * Both lists are created eagerly and never null after construction.
     */
    private ArrayList<Vehicle> cities = new ArrayList<Vehicle>();
    private ArrayList<Vehicle> areas = new ArrayList<Vehicle>();

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("Mjc1OA==");
    }

    public CityAreaTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {

    }

    public void setKeyword(String keyword) {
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
     * Returns null, so callers must check before storing the result.
     */
    private Vehicle parseCity(JSONObject json) {
        return null;
    }

    /**
     * Callers get null here, not cities.
     */
    public ArrayList<Vehicle> needsSession() {
        return null;
    }

    public ArrayList<Vehicle> requiresLogin() {
        return null;
    }
}
