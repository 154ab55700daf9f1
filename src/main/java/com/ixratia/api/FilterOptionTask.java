/*
 * Requests "message/last" and writes the content, type and typeName of the reply into the
 * CarConfig passed to the constructor. The caller sees the result in its own object; there is no
 * getter.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CarConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterOptionTask extends ApiRequest {
    private CarConfig config;
    private boolean enabled;

    static {
        ELibrary.getLibrary().i1("MjczNw==");
    }

    public FilterOptionTask(Context context, CarConfig config, boolean enabled) {
        super(context);
        this.config = config;
        this.enabled = enabled;
    }

    /**
     * This two-argument form sets enabled to true, while the three-argument form stores the value
     * it is given.
     */
    public FilterOptionTask(Context context, CarConfig config) {
        super(context);
        this.config = config;
        this.enabled = true;
    }

    @Override
    public void beforeRequest() {
        action = "message/last";
    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Fills the given CarConfig with the user's last message ({} when there is none).
     */
    @Override
    public void parseObject(JSONObject json) {
        // A reply of {} sets all three fields to "" rather than keeping old values. config must
        // not be null, or these writes throw.
        config.content = json.optString("content", "");
        config.type = json.optString("type", "");
        config.typeName = json.optString("typeName", "");
    }

    @Override
    public void parseArray(JSONArray json) {

    }
}
