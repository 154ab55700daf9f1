/*
 * Requests "points/list" and turns the reply into a header plus a list of records. parseObject
 * builds a new header on every call but appends records to the one list made in the constructor.
 * getHeader never returns null: before any parse it returns a new empty ContactOrder on each call,
 * so changes made to that object are lost.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ContactCard;
import com.ixratia.model.ContactOrder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandListTask extends ApiRequest {
    private ArrayList<ContactCard> items;
    private ContactCard selected;
    private ContactOrder header;

    static {
        ELibrary.getLibrary().i1("MjczOA==");
    }

    public BrandListTask(Context context) {
        super(context);
        items = new ArrayList<ContactCard>();
    }

    @Override
    public void beforeRequest() {
        action = "points/list";

    }

    @Override
    public void onResponse() {

    }

    public ArrayList<ContactCard> getItems() {
        return items;
    }

    @Override
    public void onComplete() {

    }

    @Override
    /** The account: total (title), level (subtitle), expiring (note), used (contact.name); records as title (name), date (phone), points (email). */
    public void parseObject(JSONObject json) {
        header = new ContactOrder();
        // The amounts fall back to "0" when their key is absent, while a missing level becomes "".
        header.title = json.optString("total", "0");
        header.subtitle = json.optString("level");
        header.note = json.optString("expiring", "0");
        header.contact.name = json.optString("used", "0");
        JSONArray records = json.optJSONArray("records");
        // The null test sits in the loop condition, so a missing or non-array "records" adds
        // nothing and leaves earlier records in place.
        for (int i = 0; records != null && i < records.length(); i++) {
            ContactCard record = new ContactCard();
            record.name = records.optJSONObject(i).optString("title");
            record.phone = records.optJSONObject(i).optString("date");
            record.email = records.optJSONObject(i).optString("points");
            items.add(record);
        }

    }

    @Override
    public void parseArray(JSONArray json) {

    }

    public ContactOrder getHeader() {
        return header == null ? new ContactOrder() : header;
    }
}
