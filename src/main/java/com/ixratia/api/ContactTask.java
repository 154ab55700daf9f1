/*
 * A request type whose name, phone and address fields start as "" and whose setter, request hooks
 * and parse callbacks all have empty bodies. It sets no action and keeps nothing from a reply.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactTask extends ApiRequest {
    private String name = "", phone = "", address = "";

    static {
        ELibrary.getLibrary().i1("Mjc0NA==");
    }

    public ContactTask(Context context) {
        super(context);
    }

    public void setLabels(String name, String address, String phone) {
    }

    @Override
    public void beforeRequest() {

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
}
