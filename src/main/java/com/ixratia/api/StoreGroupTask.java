/*
 * Builds, from "store/search", a map from district GeoPoints to the stores listed under each
 * district. Each store is parsed with StoreListTask.toStore, as CityStoreGroupTask does for
 * "store/group". loadGroups must run before beforeRequest, which reads city.cityId while city
 * starts null. parseArray clears the map first, so each reply replaces the last.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.GeoPoint;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreGroupTask extends ApiRequest {
    private Vehicle city;
    private HashMap<GeoPoint, ArrayList<RouteRequest>> groups = new HashMap<GeoPoint, ArrayList<RouteRequest>>();

    static {
        ELibrary.getLibrary().i1("Mjc1MQ==");
    }

    public StoreGroupTask(Context context) {
        super(context);
    }

    private String keyword = "";

    public void loadGroups(Vehicle city, String keyword) {
        this.city = city;
        this.keyword = keyword;
    }

    /** The city's stores holding the keyword, one group per district. */
    @Override
    public void beforeRequest() {
        action = "store/search";
        // A null city here throws NullPointerException, so loadGroups must be called before the
        // request is built.
        extraParams.put("cityId", city.cityId);
        extraParams.put("keyword", keyword);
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
        groups.clear();
        for (int i = 0; i < json.length(); i++) {
            JSONObject group = json.optJSONObject(i);
            GeoPoint district = new GeoPoint();
            district.name = group.optString("district", "");
            district.address = group.optString("address", "");
            // A district without coordinates gets 0 for both, not NaN.
            district.latitude = group.optDouble("lat", 0);
            district.longitude = group.optDouble("lng", 0);
            ArrayList<RouteRequest> stores = new ArrayList<RouteRequest>();
            JSONArray items = group.optJSONArray("stores");
            // A group with no "stores" array still appears in the map, with an empty list.
            for (int j = 0; items != null && j < items.length(); j++) {
                stores.add(StoreListTask.toStore(items.optJSONObject(j)));
            }
            // Districts that GeoPoint equality treats as equal share a key, and the later group's
            // list wins.
            groups.put(district, stores);
        }
    }

    public HashMap<GeoPoint, ArrayList<RouteRequest>> getGroups() {
        return groups;
    }

    /**
     * Returns the same live map as getGroups.
     */
    public HashMap<GeoPoint, ArrayList<RouteRequest>> getResult() {
        return getGroups();
    }
}
