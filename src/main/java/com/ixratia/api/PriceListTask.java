package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CarModel2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PriceListTask extends ApiRequest {
    /**
     * Declared as List, so only List methods are visible through this field.
     */
    private List<CarModel2> items = new ArrayList<CarModel2>();

    static {
        // Runs once per class initialization, before any instance exists.
        ELibrary.getLibrary().i1("MjczOQ==");
    }

    public PriceListTask(Context context) {
        super(context);
    }

    public void setKeyword(String keyword) {
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onResponse() {

    }

    /**
     * Callers get null here and must check before iterating.
     */
    public List<CarModel2> needsSession() {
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

    public List<CarModel2> getList() {
        return needsSession();
    }
}
