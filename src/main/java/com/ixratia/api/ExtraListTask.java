/*
 * Requests "order/filters" and appends one NameValue per element of the array reply, reading its
 * name and value.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.NameValue;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExtraListTask extends ApiRequest {
    private ArrayList<NameValue> items = new ArrayList<NameValue>();

    static {
        ELibrary.getLibrary().i1("Mjc0Mg==");
    }

    public ExtraListTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {
        action = "order/filters";

    }

    @Override
    public void onResponse() {

    }

    public ArrayList<NameValue> getItems() {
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
        // Missing keys read as "", and every element must be an object. The list is never cleared,
        // so reparsing on the same task appends duplicates.
        for (int i = 0; i < json.length(); i++) {
            NameValue status = new NameValue();
            status.name = json.optJSONObject(i).optString("name");
            status.value = json.optJSONObject(i).optString("value");
            items.add(status);
        }

    }
}
