/*
 * Sets the action "driving/order/tabs" for ApiRequest, and parseArray turns each element of the
 * reply array into a LabelCount with its label and count. The results are added to the list that
 * getItems returns.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.LabelCount;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AreaListTask extends ApiRequest {
    private ArrayList<LabelCount> items = new ArrayList<LabelCount>();

    static {
        ELibrary.getLibrary().i1("MjczNA==");
    }

    public AreaListTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {
        action = "driving/order/tabs";

    }

    @Override
    public void onResponse() {

    }

    public ArrayList<LabelCount> getItems() {
        return items;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {

    }

    @Override
    public void parseArray(JSONArray json) {
        // Each element must be a JSON object. A missing label reads as "" and a missing count as
        // 0. The list is never cleared, so parsing twice on one task appends the tabs a second
        // time.
        for (int i = 0; i < json.length(); i++) {
            LabelCount tab = new LabelCount();
            tab.label = json.optJSONObject(i).optString("label");
            tab.count = json.optJSONObject(i).optInt("count");
            items.add(tab);
        }

    }
}
