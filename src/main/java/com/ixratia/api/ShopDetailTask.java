/*
 * Requests "comment/info" for the order id given to setKeyword and keeps the reply's tag strings
 * in an OrderModel. getDetail returns it as a BaseModel.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.OrderModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopDetailTask extends ApiRequest {
    private OrderModel detail = new OrderModel();
    private String keyword = "";

    static {
        ELibrary.getLibrary().i1("Mjc0OQ==");
    }

    public ShopDetailTask(Context context) {
        super(context);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void beforeRequest() {
        action = "comment/info";
        // A null id from setKeyword is sent as "".
        params.put("orderId", keyword == null ? "" : keyword);

    }

    @Override
    public void onResponse() {

    }

    public BaseModel getDetail() {
        return detail;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {
        JSONArray tags = json.optJSONArray("tags");
        // Clearing before the loop makes each parse replace the tags. A missing "tags" array
        // leaves the list empty.
        detail.tags.clear();
        for (int i = 0; tags != null && i < tags.length(); i++) detail.tags.add(tags.optString(i));

    }

    @Override
    public void parseArray(JSONArray json) {

    }
}
