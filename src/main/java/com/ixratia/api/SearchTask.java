package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchTask extends ApiRequest {
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("Mjc1Mg==");
    }

    public SearchTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {
        action = "sms/verify";
    }

    @Override
    public void onResponse() {

    }

    /**
     * Checks an SMS code before it is used: the sign-up's name, the phone, the code and its type
     * (an Account action name). All five parameters are Strings, so keep this order at call sites;
     * the fifth is not sent.
     */
    public void setQuery(String name, String phone, String code, String type,
                         String lap) {
        params.put("name", name);
        params.put("phone", phone);
        params.put("code", code);
        params.put("type", type);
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
