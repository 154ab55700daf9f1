package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityAreaTask extends ApiRequest {
    /**
     * Both lists are created eagerly and never null after construction.
     */
    private ArrayList<Vehicle> cities = new ArrayList<Vehicle>();
    private ArrayList<Vehicle> areas = new ArrayList<Vehicle>();

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("Mjc1OA==");
    }

    public CityAreaTask(Context context) {
        super(context);
    }

    private String keyword = "";
    /** Only cities with door delivery. */
    public boolean doorOnly = false;

    /** The cities whose name holds the keyword or whose pinyin starts with it (all for ""). */
    @Override
    public void beforeRequest() {
        action = "city/list";
        extraParams.put("keyword", keyword);
        extraParams.put("door", doorOnly ? 1 : 0);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
            cities.add(parseCity(json.optJSONObject(i)));
        }
    }

    private Vehicle parseCity(JSONObject json) {
        return toCity(json);
    }

    /**
     * A city as the server sends it: id and cityId, name and cityName, pinyin in extra, type, door
     * delivery (doorService and sendCarCity), hot flag in sort.
     */
    public static Vehicle toCity(JSONObject json) {
        Vehicle city = new Vehicle();
        city.id = city.cityId = json.optInt("id", json.optInt("cityId"));
        city.name = city.cityName = json.optString("cityName", "");
        city.extra = json.optString("pinyin", "");
        city.imageUrl = city.extra;
        city.cityType = json.optInt("cityType");
        city.doorService = city.sendCarCity = json.optInt("isSendCarCity", 0) != 0;
        city.sort = json.optInt("hot", 0);
        return city;
    }

    public ArrayList<Vehicle> getCities() {
        return cities;
    }

    public ArrayList<Vehicle> getAreas() {
        return areas;
    }
}
