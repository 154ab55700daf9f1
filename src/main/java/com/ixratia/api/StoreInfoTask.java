package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ChargeGroup;
import com.ixratia.model.ChargeItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreInfoTask extends ApiRequest {
    private ArrayList<ChargeItem> items = new ArrayList<ChargeItem>();
    private ChargeItem selected;
    private ChargeGroup header;
    /**
     * Both start null. setSelection takes index, code and then name, the reverse of this
     * declaration order.
     */
    private String name, code;
    /**
     * Defaults to 0 until set.
     */
    private int index;

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("Mjc0MQ==");
    }

    public StoreInfoTask(Context context) {
        super(context);
    }

    public void setSelection(int index, String code, String name) {
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onResponse() {

    }

    /**
     * Callers get null, not the items list.
     */
    public ArrayList<ChargeItem> needsSession() {
        return null;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {

    }

    /**
     * Returns null, not the header field.
     */
    public ChargeGroup requiresLogin() {
        return null;
    }

    @Override
    public void parseArray(JSONArray json) {

    }
}
