/*
 * Requests "card/items" for one card group's code and appends a CarModel2 with name and validTo
 * for each array element. getList and getItems return the same list.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.CarModel2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PriceListTask extends ApiRequest {
    private List<CarModel2> items = new ArrayList<CarModel2>();
    private String code = "";

    static {
        ELibrary.getLibrary().i1("MjczOQ==");
    }

    public PriceListTask(Context context) {
        super(context);
    }

    /** The card group's code. */
    public void setKeyword(String keyword) {
        code = keyword;
    }

    @Override
    public void beforeRequest() {
        action = "card/items";
        // A null code from setKeyword is sent as "".
        params.put("code", code == null ? "" : code);

    }

    @Override
    public void onResponse() {

    }

    public List<CarModel2> getItems() {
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
        // Elements must be objects, and missing keys read as "". Cards are appended and never
        // cleared between parses.
        for (int i = 0; i < json.length(); i++) {
            CarModel2 card = new CarModel2();
            card.name = json.optJSONObject(i).optString("name");
            card.validTo = json.optJSONObject(i).optString("validTo");
            items.add(card);
        }

    }

    public List<CarModel2> getList() {
        return getItems();
    }
}
