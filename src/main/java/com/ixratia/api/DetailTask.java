/*
 * Fetches one package by id from "package/detail" and copies its start, end, name and price into
 * the single SearchTip that getDetail returns.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.SearchTip;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailTask extends ApiRequest {
    /**
     * Stays 0 when setId is never called, and beforeRequest then sends "0".
     */
    private int id;
    private SearchTip detail = new SearchTip();

    static {
        ELibrary.getLibrary().i1("Mjc2MA==");
    }

    public DetailTask(Context context) {
        super(context);
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void beforeRequest() {
        action = "package/detail";
        params.put("id", String.valueOf(id));
    }

    @Override
    public void onResponse() {

    }

    public SearchTip getDetail() {
        return detail;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {
        // A package: its start and end ("yyyy-MM-dd HH:mm") as title and address, its name as
        // category, its price (yuan) as distance.
        detail.title = json.optString("start", "");
        detail.address = json.optString("end", "");
        detail.category = json.optString("name", "");
        // optInt cuts a fractional price down, so 99.5 becomes 99, and a missing price gives 0.
        detail.distance = json.optInt("price", 0);
    }

    @Override
    public void parseArray(JSONArray json) {

    }
}
