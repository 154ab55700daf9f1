/*
 * Loads one chauffeur order from "driving/order/detail" by the id given to setKeyword. parseObject
 * fills the fields shared with list entries through PriceTask.fill, then adds the price, trip,
 * fee, payment and car fields to one OrderDetail. getOrderDetail and getDetail return that same
 * object.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.OrderDetail;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceDetailTask extends ApiRequest {
    private OrderDetail detail = new OrderDetail();
    private String orderId = "";

    static {
        ELibrary.getLibrary().i1("Mjc0Ng==");
    }

    public ServiceDetailTask(Context context) {
        super(context);
    }

    public void setKeyword(String keyword) {
        orderId = keyword;
    }

    @Override
    public void beforeRequest() {
        action = "driving/order/detail";
        // A null id from setKeyword is sent as "".
        params.put("orderId", orderId == null ? "" : orderId);

    }

    @Override
    public void onResponse() {

    }

    public OrderDetail getDetail() {
        return detail;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {
        // OrderDetail is passed where fill takes a ChargeDetail, so it must be a ChargeDetail. The
        // shared fields are filled first, and the detail-only ones follow with "" for missing
        // keys.
        PriceTask.fill(detail, json);
        detail.price = json.optString("price");
        detail.distance = json.optString("distance");
        detail.duration = json.optString("duration");
        detail.baseFee = json.optString("baseFee");
        detail.extraFee = json.optString("extraFee");
        detail.coupon = json.optString("coupon");
        detail.payed = json.optString("payed");
        detail.plate = json.optString("plate");
        detail.model = json.optString("model");

    }

    @Override
    public void parseArray(JSONArray json) {

    }

    public OrderDetail getOrderDetail() {
        return getDetail();
    }
}
