/*
 * Requests "store/list" for a city and splits the reply into sections. Stores under "nearly" and
 * "all" are parsed with toStore, tagged with a localized section label and a section number, and
 * appended to nearlyItems and allItems. toStore is public and static and is reused by both
 * district grouping tasks and by VehicleGroupTask, so a store's data sits in the same RouteRequest
 * fields everywhere. getShopList, getServeList and getResult return nearlyItems, usedItems and
 * allItems.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreListTask extends ApiRequest {
    /**
     * Public and mutable; callers can read or change these lists directly as well as through the
     * getters.
     */
    public ArrayList<RouteRequest> nearlyItems = new ArrayList<RouteRequest>();
    public ArrayList<RouteRequest> usedItems = new ArrayList<RouteRequest>();
    public ArrayList<RouteRequest> allItems = new ArrayList<RouteRequest>();
    public Vehicle city;
    private String nearlyLabel = "";
    private String usedLabel = "";
    private String allLabel = "";

    static {
        ELibrary.getLibrary().i1("Mjc1Nw==");
    }

    public StoreListTask(Context context) {
        super(context);
        // The three labels are read once from resources here. parseItem compares a flag against
        // them to choose the section number, so distinct label texts are needed for the numbers to
        // differ.
        nearlyLabel = context.getString(R.string.flag_store_nearly);
        usedLabel = context.getString(R.string.flag_store_used);
        allLabel = context.getString(R.string.flag_store_all);
    }

    public void setCity(Vehicle city) {
        this.city = city;
    }

    /** The city's stores, those near the city's point (lat/lng, the located place) first. */
    @Override
    public void beforeRequest() {
        action = "store/list";
        // city must be set through setCity or the public field first, since beforeRequest reads
        // city.cityId, lat and lng.
        extraParams.put("cityId", city.cityId);
        extraParams.put("lat", city.lat);
        extraParams.put("lng", city.lng);
    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {
        JSONArray nearly = json.optJSONArray("nearly");
        JSONArray all = json.optJSONArray("all");
        // A missing section array is skipped, and stores are appended without clearing earlier
        // results.
        for (int i = 0; nearly != null && i < nearly.length(); i++) {
            nearlyItems.add(parseItem(nearly.optJSONObject(i), nearlyLabel));
        }
        for (int i = 0; all != null && i < all.length(); i++) {
            allItems.add(parseItem(all.optJSONObject(i), allLabel));
        }
    }

    @Override
    public void parseArray(JSONArray json) {

    }

    public void parseItems(JSONArray json) {
    }

    private RouteRequest parseItem(JSONObject json, String flag) {
        // The store's fields come from toStore, and only the label and section number are added
        // here.
        RouteRequest store = toStore(json);
        store.description = flag;
        // the section: 0 nearby, 1 used, 2 all
        store.pageSize = flag.equals(nearlyLabel) ? 0 : flag.equals(usedLabel) ? 1 : 2;
        return store;
    }

    /**
     * A store as the server sends it: id in pageNo, name in cityName, hours "HH:mm-HH:mm" in
     * cityCode, 24 h in enabled, type (300 store, 400 service point) in timeoutMs, door delivery in
     * verified, longitude in longitude and latitude in accuracy (and latitude), address in
     * districtName, district in brand, phone in street, airport address in token, rating in zoom,
     * and its city in startInfo.
     */
    public static RouteRequest toStore(JSONObject json) {
        RouteRequest store = new RouteRequest();
        // id defaults to 0 and type to 300 when absent.
        store.pageNo = json.optInt("id");
        store.cityName = json.optString("name", "");
        store.cityCode = json.optString("workTime", "");
        store.enabled = json.optInt("is24hour", 0) != 0;
        store.timeoutMs = json.optInt("type", 300);
        store.verified = json.optInt("isSendCarCity", 0) != 0;
        store.longitude = json.optDouble("lng", 0);
        store.accuracy = store.latitude = json.optDouble("lat", 0);
        store.districtName = store.address = json.optString("address", "");
        store.brand = json.optString("district", "");
        store.street = json.optString("phone", "");
        store.token = json.optString("airportAddress", "");
        // rating is narrowed from double to float, so a value such as 4.75 survives but finer
        // digits can be lost.
        store.zoom = (float) json.optDouble("rating", 0);
        store.startInfo.id = store.startInfo.cityId = json.optInt("cityId");
        store.startInfo.name = store.startInfo.cityName = json.optString("cityName", "");
        store.startInfo.cityType = json.optInt("cityType");
        // The city's door-delivery flags copy the store's isSendCarCity value, so the store and
        // its city agree.
        store.startInfo.doorService = store.startInfo.sendCarCity = store.verified;
        return store;
    }

    public ArrayList<RouteRequest> getNearlyItems() {
        return nearlyItems;
    }

    public ArrayList<RouteRequest> getUsedItems() {
        return usedItems;
    }

    public ArrayList<RouteRequest> getAllItems() {
        return allItems;
    }

    /**
     * getShopList, getServeList and getResult return the same lists as the three named getters
     * above.
     */
    public ArrayList<RouteRequest> getShopList() {
        return getNearlyItems();
    }

    public ArrayList<RouteRequest> getServeList() {
        return getUsedItems();
    }

    public ArrayList<RouteRequest> getResult() {
        return getAllItems();
    }
}
