package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.SearchTip;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailTask extends ApiRequest {
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private SearchTip detail = new SearchTip();

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("Mjc2MA==");
    }

    public DetailTask(Context context) {
        super(context);
    }

    public void setId(int id) {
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
    public SearchTip needsSession() {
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
