/*
 * One static merge that takes a source and a target JSONObject and returns a JSONObject.
 */
package com.alipay.sdk.service;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class JsonMerger {
    static {
        ELibrary.getLibrary().i1("Mzgz");
    }

    public static JSONObject merge(JSONObject source, JSONObject target) {
        return null;
    }
}
