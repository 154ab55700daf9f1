/*
 * Requests "card/list" and appends a GroupItem with name, code and icon for each element of the
 * array reply. getCardList and getItems return the same list.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.GroupItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponListTask extends ApiRequest {
    private ArrayList<GroupItem> items = new ArrayList<GroupItem>();

    static {
        ELibrary.getLibrary().i1("Mjc0Mw==");
    }

    public CouponListTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {
        action = "card/list";
    }

    @Override
    public void onResponse() {

    }

    public ArrayList<GroupItem> getItems() {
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
        // The explicit "" fallbacks make missing fields empty strings. Each element must be a JSON
        // object, or optJSONObject yields null and the chained call throws. The list is never
        // cleared between parses.
        for (int i = 0; i < json.length(); i++) {
            GroupItem group = new GroupItem();
            group.name = json.optJSONObject(i).optString("name", "");
            group.code = json.optJSONObject(i).optString("code", "");
            group.icon = json.optJSONObject(i).optString("icon", "");
            items.add(group);
        }
    }

    public ArrayList<GroupItem> getCardList() {
        return getItems();
    }
}
