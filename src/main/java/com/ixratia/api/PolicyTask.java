package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.OrderInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class PolicyTask extends ApiRequest {
    /**
     * Built eagerly, so the field holds an object even before any response.
     */
    private OrderInfo detail = new OrderInfo();

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjczNQ==");
    }

    public PolicyTask(Context context) {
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
     * Callers get null here, not the field above.
     */
    public OrderInfo needsSession() {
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
}
