package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.OrderDetail;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceDetailTask extends ApiRequest {
    /**
     * Built eagerly, so the field is non-null from construction.
     */
    private OrderDetail detail = new OrderDetail();

    static {
        // Runs once per class initialization.
        ELibrary.getLibrary().i1("Mjc0Ng==");
    }

    public ServiceDetailTask(Context context) {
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
     * Callers get null here, not the detail field.
     */
    public OrderDetail needsSession() {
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

    public OrderDetail getOrderDetail() {
        return needsSession();
    }
}
