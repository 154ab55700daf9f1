/*
 * Sends "car/doorService" with the three strings stored by setContact, and parses the reply into
 * one PriceCategory. That object holds the service name, the notice in code, and one PriceTier per
 * entry of "fees" with label, price, day range and discount. request only calls setContact; it
 * sends nothing itself.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;
import com.ixratia.model.PriceCategory;
import com.ixratia.model.PriceTier;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactDetailTask extends ApiRequest {
    private PriceCategory detail = new PriceCategory();
    /**
     * All three parameters default to "", so an unset task sends empty values.
     */
    private String takeCityId = "";
    private String returnCityId = "";
    private String takeFlag = "";

    static {
        ELibrary.getLibrary().i1("Mjc2Mg==");
    }

    public ContactDetailTask(Context context) {
        super(context);
    }

    /**
     * The door-delivery check of the short-lease form: the take city, the return city ("" when the
     * return is at a store) and "1"/"0" for a door-delivered take.
     */
    public void setContact(String address, String phone, String personName) {
        takeCityId = address;
        returnCityId = phone;
        takeFlag = personName;
    }

    @Override
    public void beforeRequest() {
        action = "car/doorService";
        params.put("takeCityId", takeCityId);
        params.put("returnCityId", returnCityId);
        params.put("takeFlag", takeFlag);
    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {
        // detail is created once and reused. name and code are overwritten on each parse, but
        // tiers are appended, so parsing twice on one task lists every tier twice.
        detail.name = json.optString("name", "");
        detail.code = json.optString("notice", "");
        JSONArray tiers = json.optJSONArray("fees");
        // A missing "fees" array leaves tiers unchanged. Missing numbers read as 0 and a missing
        // label as "".
        for (int i = 0; tiers != null && i < tiers.length(); i++) {
            JSONObject t = tiers.optJSONObject(i);
            PriceTier tier = new PriceTier();
            tier.label = t.optString("label", "");
            tier.price = t.optInt("price");
            tier.minDays = t.optInt("minDays");
            tier.maxDays = t.optInt("maxDays");
            tier.discount = t.optInt("discount");
            detail.tiers.add(tier);
        }
    }

    private String parseValue(String name, JSONArray array) {
        return null;
    }

    @Override
    public void parseArray(JSONArray json) {

    }

    /** The door-delivery service the server offers for the asked sides (a PriceCategory). */
    public BaseModel getDetail() {
        return detail;
    }

    /**
     * Stores the three values in the same order as setContact, and nothing more.
     */
    public void request(String address, String phone, String personName) {
        setContact(address, phone, personName);
    }
}
