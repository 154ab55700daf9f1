/*
 * Requests one page of "coupon/list" and adds a CityItem with each voucher's name and amount from
 * the array reply to items.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CityItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityListTask extends ApiRequest {
    private Context context;
    private ArrayList<CityItem> items;
    private int selectedIndex = -1, pageIndex = -1, pageSize = -1;

    static {
        ELibrary.getLibrary().i1("MjczMg==");
    }

    public CityListTask(Context context) {
        super(context);
        this.context = context;
        items = new ArrayList<CityItem>();
    }

    /** The page to fetch (from 1). */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void beforeRequest() {
        action = "coupon/list";
        // Math.max keeps the page at 1 or more. The initial -1, or a 0, sends "1", while
        // setSelectedIndex(3) sends "3".
        params.put("page", String.valueOf(Math.max(1, selectedIndex)));
    }

    @Override
    public void onResponse() {

    }

    public ArrayList<CityItem> getItems() {
        return items;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {

    }

    @Override
    public void parseArray(JSONArray json) {
        // Vouchers are appended without clearing, and each element must be an object. Missing
        // names and amounts read as "".
        for (int i = 0; i < json.length(); i++) {
            CityItem voucher = new CityItem();
            voucher.name = json.optJSONObject(i).optString("name");
            voucher.amount = json.optJSONObject(i).optString("amount");
            items.add(voucher);
        }
    }

    public int getResult() {
        return 0;
    }
}
