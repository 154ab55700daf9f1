/*
 * Asks "store/group" for a city's stores that match a keyword. It builds a map from each district,
 * held as a GeoPoint with name, address and coordinates, to the stores under it, and each store is
 * parsed by StoreListTask.toStore. loadGroups must run before beforeRequest, because city starts
 * null and beforeRequest reads city.cityId. parseArray clears the map first, so each reply
 * replaces the previous one.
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

public class CityStoreGroupTask extends ApiRequest {
    private Vehicle city;
    private HashMap<GeoPoint, ArrayList<RouteRequest>> groups = new HashMap<GeoPoint, ArrayList<RouteRequest>>();

    static {
        ELibrary.getLibrary().i1("Mjc1MA==");
    }

    public CityStoreGroupTask(Context context) {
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
        action = "store/group";
        // A null city here throws NullPointerException, so loadGroups is a precondition for
        // sending.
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
            // Missing coordinates fall back to 0 rather than NaN.
            district.latitude = group.optDouble("lat", 0);
            district.longitude = group.optDouble("lng", 0);
            ArrayList<RouteRequest> stores = new ArrayList<RouteRequest>();
            JSONArray items = group.optJSONArray("stores");
            // A group without a "stores" array still gets a map entry, holding an empty list.
            for (int j = 0; items != null && j < items.length(); j++) {
                stores.add(StoreListTask.toStore(items.optJSONObject(j)));
            }
            // If GeoPoint equality makes two districts equal keys, the later group's list replaces
            // the earlier one.
            groups.put(district, stores);
        }
    }

    public HashMap<GeoPoint, ArrayList<RouteRequest>> getGroups() {
        return groups;
    }

    /**
     * Returns the same map as getGroups, not a copy.
     */
    public HashMap<GeoPoint, ArrayList<RouteRequest>> getResult() {
        return getGroups();
    }
}
