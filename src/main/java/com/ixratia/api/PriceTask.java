/*
 * Requests one page of chauffeur orders from "driving/order/list" for the tab and page set by
 * setPosition. It reads the total into a CountedDetail header and each entry of "list" into a
 * ChargeDetail through fill. fill is public and static, and ServiceDetailTask also calls it.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ChargeDetail;
import com.ixratia.model.CountedDetail;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PriceTask extends ApiRequest {
    private ArrayList<ChargeDetail> items = new ArrayList<ChargeDetail>();
    private CountedDetail header;
    private ChargeDetail selected;
    /**
     * Both are 0 until setPosition runs, so an unset task sends tab "0" and page "0".
     */
    private int column, row;

    static {
        ELibrary.getLibrary().i1("MjczMw==");
    }

    public PriceTask(Context context) {
        super(context);
    }

    /** The tab (0 all, 1 ongoing) and the page (from 1). */
    public void setPosition(int column, int row) {
        this.column = column;
        this.row = row;
    }

    @Override
    public void beforeRequest() {
        action = "driving/order/list";
        params.put("tab", String.valueOf(column));
        params.put("page", String.valueOf(row));

    }

    @Override
    public void onResponse() {

    }

    public ArrayList<ChargeDetail> getItems() {
        return items;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {
        // The header is replaced on each parse, but orders are appended to the same list. Fetching
        // page 2 on the task that loaded page 1 keeps page 1's orders first.
        header = new CountedDetail();
        header.count = json.optInt("count");
        JSONArray list = json.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            ChargeDetail order = new ChargeDetail();
            fill(order, list.optJSONObject(i));
            items.add(order);
        }

    }

    @Override
    public void parseArray(JSONArray json) {

    }

    public CountedDetail getHeader() {
        // Never null; before any parse, each call returns a new empty header.
        return header == null ? new CountedDetail() : header;
    }

    /** A chauffeur order as the server sends it (driving/order/list, driving/order/detail). */
    public static void fill(ChargeDetail d, JSONObject o) {
        // Every field uses optString with no fallback, so a missing key leaves "". o must not be
        // null.
        d.orderId = o.optString("orderId");
        d.orderNumber = o.optString("orderNumber");
        d.status = o.optString("status");
        d.stateName = o.optString("stateName");
        d.time = o.optString("time");
        d.start = o.optString("start");
        d.end = o.optString("end");
        d.total = o.optString("total");
        d.driverName = o.optString("driverName");
        d.driverPhone = o.optString("driverPhone");
    }

}
