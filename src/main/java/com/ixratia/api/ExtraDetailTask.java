/*
 * Requests "share/content" for a keyword and copies the share's title, link, text and image into a
 * ServiceInfo. The values go into its serviceName, serviceCode, contact.street and billing.street
 * fields.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.ServiceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExtraDetailTask extends ApiRequest {
    private ServiceInfo detail = new ServiceInfo();
    /**
     * Starts null, and beforeRequest sends "" in that case, as it does for a null passed to
     * setKeyword.
     */
    private String keyword;

    static {
        ELibrary.getLibrary().i1("Mjc2MQ==");
    }

    public ExtraDetailTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {
        // what is shared ("store:<id>", "page"), with "@<channel>" once it was shared there
        action = "share/content";
        params.put("keyword", keyword == null ? "" : keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * All four fields are overwritten on every parse, with "" for missing keys, so detail holds
     * only the latest reply.
     */
    @Override
    public void parseObject(JSONObject json) {
        // the share: title, link, text, image url
        detail.serviceName = json.optString("title", "");
        detail.serviceCode = json.optString("url", "");
        detail.contact.street = json.optString("text", "");
        detail.billing.street = json.optString("image", "");
    }

    @Override
    public void parseArray(JSONArray json) {

    }

    /**
     * Declared as BaseModel; the ServiceInfo field.
     */
    public BaseModel getDetail() {
        return detail;
    }
}
