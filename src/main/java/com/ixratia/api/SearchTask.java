package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchTask extends ApiRequest {
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("Mjc1Mg==");
    }

    public SearchTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onResponse() {

    }

    /**
     * All five parameters are Strings, so a swapped argument still compiles. Keep this order at
     * call sites.
     */
    public void setQuery(String start, String orderNum, String orderDate, String orderTime,
                         String lap) {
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
