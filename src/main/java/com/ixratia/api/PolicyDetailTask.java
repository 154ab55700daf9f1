/*
 * Requests "share/page" and copies the reply's title, text, url and image into the one Policy that
 * getDetail returns. The text goes into its content field.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Policy;

import org.json.JSONArray;
import org.json.JSONObject;

public class PolicyDetailTask extends ApiRequest {
    private Policy detail = new Policy();

    static {
        ELibrary.getLibrary().i1("Mjc1Ng==");
    }

    public PolicyDetailTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {
        // what the share screen shares
        action = "share/page";
    }

    /**
     * The detail field.
     */
    public Policy getDetail() {
        return detail;
    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {
        // Each parse overwrites all four fields, with "" fallbacks, so a key missing from a later
        // reply clears the older value.
        detail.title = json.optString("title", "");
        detail.content = json.optString("text", "");
        detail.url = json.optString("url", "");
        detail.image = json.optString("image", "");
    }

    @Override
    public void parseArray(JSONArray json) {

    }

}
