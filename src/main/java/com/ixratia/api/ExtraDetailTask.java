package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.ServiceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExtraDetailTask extends ApiRequest {
    /**
     * Built eagerly, so the field is non-null.
     */
    private ServiceInfo detail = new ServiceInfo();

    static {
        // Runs once per class initialization.
        ELibrary.getLibrary().i1("Mjc2MQ==");
    }

    public ExtraDetailTask(Context context) {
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
     * Declared as BaseModel, and it returns null, not the ServiceInfo field.
     */
    public BaseModel needsSession() {
        return null;
    }
}
