package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.ContactCard;
import com.ixratia.model.ContactOrder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandListTask extends ApiRequest {
    /**
     * Created in the constructor, so the list is non-null for every instance.
     */
    private ArrayList<ContactCard> items;
    private ContactCard selected;
    private ContactOrder header;

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjczOA==");
    }

    public BrandListTask(Context context) {
        super(context);
        items = new ArrayList<ContactCard>();
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onResponse() {

    }

    /**
     * Callers get null, not items, so they must check for null before use.
     */
    public ArrayList<ContactCard> needsSession() {
        return null;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {

    }

    @Override
    public void parseArray(JSONArray json) {

    }

    /**
     * Returns null, not the header field.
     */
    public ContactOrder requiresLogin() {
        return null;
    }
}
