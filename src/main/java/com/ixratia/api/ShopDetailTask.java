package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.OrderModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopDetailTask extends ApiRequest {
    private OrderModel detail = new OrderModel();
    /**
     * Starts non-null, so reading it before setKeyword needs no null check.
     */
    private String keyword = "";

    static {
        // Runs once per class initialization.
        ELibrary.getLibrary().i1("Mjc0OQ==");
    }

    public ShopDetailTask(Context context) {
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
     * Declared as BaseModel, and it returns null, not the OrderModel field.
     */
    public BaseModel needsSession() {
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
