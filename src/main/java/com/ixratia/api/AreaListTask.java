package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.LabelCount;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AreaListTask extends ApiRequest {
    /**
     * Created at field initialization, so the list is never null after construction.
     */
    private ArrayList<LabelCount> items = new ArrayList<LabelCount>();

    static {
        // Runs once per class initialization, before any constructor runs.
        ELibrary.getLibrary().i1("MjczNA==");
    }

    public AreaListTask(Context context) {
        super(context);
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void onResponse() {

    }

    /**
     * Callers get null, not the items list, and must handle that.
     */
    public ArrayList<LabelCount> needsSession() {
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
}
