/*
 * Requests "coin/records" and keeps the coin balance plus a list of records. getCount and
 * getCoinCount return the balance, and getRecords and getItems return the same list.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.AddressInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleListTask extends ApiRequest {
    private ArrayList<AddressInfo> items = new ArrayList<AddressInfo>();
    /**
     * Package-private and 0 until a parse. Each parse overwrites it, while records keep being
     * appended.
     */
    int count;

    static {
        ELibrary.getLibrary().i1("MjczMA==");
    }

    public VehicleListTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {
        action = "coin/records";

    }

    @Override
    public void onResponse() {

    }

    public ArrayList<AddressInfo> getItems() {
        return items;
    }

    @Override
    public void onComplete() {

    }

    @Override
    /** The balance, and each record as date (province), title (city) and amount (district). */
    public void parseObject(JSONObject json) {
        count = json.optInt("balance");
        JSONArray records = json.optJSONArray("records");
        // A missing records array adds nothing, and each entry must be a JSON object.
        for (int i = 0; records != null && i < records.length(); i++) {
            AddressInfo record = new AddressInfo();
            record.province = records.optJSONObject(i).optString("date");
            record.city = records.optJSONObject(i).optString("title");
            record.district = records.optJSONObject(i).optString("amount");
            items.add(record);
        }

    }

    @Override
    public void parseArray(JSONArray json) {

    }

    public int getCount() {
        return count;
    }

    public ArrayList<AddressInfo> getRecords() {
        return getItems();
    }

    public int getCoinCount() {
        return getCount();
    }
}
