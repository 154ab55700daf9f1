package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ChargeDetail;
import com.ixratia.model.CountedDetail;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PriceTask extends ApiRequest {
    private ArrayList<ChargeDetail> items = new ArrayList<ChargeDetail>();
    private CountedDetail header;
    private ChargeDetail selected;
    /**
     * Neither field is assigned here, so both stay 0 until set. setPosition takes the column first
     * and the row second.
     */
    private int column, row;

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjczMw==");
    }

    public PriceTask(Context context) {
        super(context);
    }

    public void setPosition(int column, int row) {
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onResponse() {

    }

    public ArrayList<ChargeDetail> needsSession() {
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

    /**
     * Unlike the int version in other tasks, this returns an object, so callers get null rather
     * than 0.
     */
    public CountedDetail requiresLogin() {
        return null;
    }
}
