/*
 * Sends "user/checkMobile" with the title given to setValues as the mobile parameter, and reads
 * nothing from the reply.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

public class LabelTask extends ApiRequest {
    private String title = "", subtitle = "";

    static {
        ELibrary.getLibrary().i1("Mjc0NQ==");
    }

    public LabelTask(Context context) {
        super(context);
    }

    public void setValues(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Asks whether the phone number (title) is free to take.
     */
    @Override
    public void beforeRequest() {
        action = "user/checkMobile";
        // title defaults to "", so an empty mobile is sent if setValues was never called.
        params.put("mobile", title);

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
