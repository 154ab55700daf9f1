/*
 * Requests one page of rental orders from "order/list" using the page, status, type and keyword
 * set beforehand. It reads the total into a ChargeGroup header and each listed order into a
 * ChargeItem with its car, dates, take and return sides, flags, rating and coordinates. getHeader
 * never returns null, and getItems returns the list that every parse appends to.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ChargeGroup;
import com.ixratia.model.ChargeItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreInfoTask extends ApiRequest {
    private ArrayList<ChargeItem> items = new ArrayList<ChargeItem>();
    private ChargeItem selected;
    private ChargeGroup header;
    /**
     * These start as null or 0. beforeRequest substitutes "0" for status and "" for type and
     * keyword, but the page is sent as given, so a task with no setSelection asks for page "0".
     */
    private String name, code;
    private int index;
    private String keyword;

    static {
        ELibrary.getLibrary().i1("Mjc0MQ==");
    }

    public StoreInfoTask(Context context) {
        super(context);
    }

    /** The page (from 1), the status code ("0" all) and the order type (shortLease / freedrive). */
    public void setSelection(int index, String code, String name) {
        this.index = index;
        this.code = code;
        this.name = name;
    }

    /** The keyword the order number or car must hold ("" all). */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void beforeRequest() {
        action = "order/list";
        params.put("page", String.valueOf(index));
        // The page size is always "10", whatever the caller sets.
        params.put("size", "10");
        params.put("status", code == null ? "0" : code);
        params.put("type", name == null ? "" : name);
        params.put("keyword", keyword == null ? "" : keyword);
    }

    @Override
    public void onResponse() {

    }

    public ArrayList<ChargeItem> getItems() {
        return items;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {
        // The header is replaced on each parse while orders are appended. Loading page 2 after
        // page 1 on the same task gives up to 20 items, with the count taken from the latest
        // reply.
        header = new ChargeGroup();
        header.count = json.optInt("count");
        JSONArray list = json.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            // Each entry must be a JSON object, or the field reads below throw.
            JSONObject o = list.optJSONObject(i);
            ChargeItem item = new ChargeItem();
            item.id = o.optString("id");
            item.orderNumber = o.optString("orderNumber");
            item.orderStatusName = o.optString("orderStatusName");
            item.needPayFee = o.optString("needPayFee");
            // Missing numbers read as 0 here, so an absent city or store id gives 0, unlike the -1
            // that PolicyTask uses.
            item.orderType = o.optInt("orderType");
            item.carImageUrl = o.optString("carImageUrl");
            item.carInfo = o.optString("carInfo");
            item.takeCarDate = o.optString("takeCarDate");
            item.returnCarDate = o.optString("returnCarDate");
            item.leaseDays = o.optString("leaseDays");
            item.takeCityName = o.optString("takeCityName");
            item.takeStoreName = o.optString("takeStoreName");
            item.takeAddress = o.optString("takeAddress");
            item.returnCityName = o.optString("returnCityName");
            item.returnStoreName = o.optString("returnStoreName");
            item.returnAddress = o.optString("returnAddress");
            item.deliveryFlag = o.optString("deliveryFlag");
            item.pickupFlag = o.optString("pickupFlag");
            item.rating = o.optInt("rating");
            item.commentFlag = o.optInt("commentFlag");
            item.specialInfo = o.optString("specialInfo");
            item.takeCityId = o.optInt("takeCityId");
            item.takeStoreId = o.optInt("takeStoreId");
            // Coordinates fall back to 0 rather than NaN when absent.
            item.takeLongitude = o.optDouble("takeLongitude", 0);
            item.takeLatitude = o.optDouble("takeLatitude", 0);
            item.returnCityId = o.optInt("returnCityId");
            item.returnStoreId = o.optInt("returnStoreId");
            item.returnLongitude = o.optDouble("returnLongitude", 0);
            item.returnLatitude = o.optDouble("returnLatitude", 0);
            items.add(item);
        }
    }

    public ChargeGroup getHeader() {
        // Before any parse, each call returns a new empty ChargeGroup.
        return header == null ? new ChargeGroup() : header;
    }

    @Override
    public void parseArray(JSONArray json) {

    }
}
