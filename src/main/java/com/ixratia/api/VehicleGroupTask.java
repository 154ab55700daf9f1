/*
 * Requests "store/used" for the city given to setCity and appends each store from the array reply
 * to the public items list. Each store is parsed by StoreListTask.toStore and marked with the
 * used-store label and section number 1.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleGroupTask extends ApiRequest {
    public ArrayList<RouteRequest> items = new ArrayList<RouteRequest>();
    private Vehicle city;

    static {
        ELibrary.getLibrary().i1("Mjc0OA==");
    }

    public VehicleGroupTask(Context context) {
        super(context);
    }

    public void setCity(Vehicle city) {
        this.city = city;
    }

    /** The signed-in user's used stores in the city. */
    @Override
    public void beforeRequest() {
        action = "store/used";
        // city must be set before the request is built, or this dereference throws.
        extraParams.put("cityId", city.cityId);
    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {

    }

    @Override
    public void parseArray(JSONArray json) {
        for (int i = 0; i < json.length(); i++) {
            items.add(parseItem(json.optJSONObject(i)));
        }
    }

    private RouteRequest parseItem(JSONObject json) {
        RouteRequest store = StoreListTask.toStore(json);
        // The label is read through appContext, inherited from ApiRequest, for every store. It is
        // the same resource StoreListTask uses for usedLabel, and section 1 matches that task's
        // numbering too.
        store.description = appContext.getString(com.ixratia.R.string.flag_store_used);
        store.pageSize = 1;
        return store;
    }
}
