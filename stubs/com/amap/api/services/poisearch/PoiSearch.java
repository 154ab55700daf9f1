// Stand-in for the AMap POI search (search answers from its inputs): it searches the places a test or
// the start gave it (addPlace: title holding the keyword, inside the bound when one is set); when none
// matches, a bounded search answers one POI named as the keyword at the bound's centre (else none is
// found); on the main thread with result code 0.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemDetailSearched(PoiItemDetail detail, int code);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return query; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
    }

    private static final ArrayList<PoiItem> places = new ArrayList<PoiItem>();
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public SearchBound getBound() { return bound; }

    /** A place the map data knows from now on. */
    public static synchronized void addPlace(PoiItem place) { places.add(place); }

    public static synchronized void clearPlaces() { places.clear(); }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> pois = new ArrayList<PoiItem>();
        synchronized (PoiSearch.class) {
            for (PoiItem p : places) {
                if (p.getTitle().contains(query.getQueryString()) && (bound == null || metres(bound.getCenter(), p.getLatLonPoint()) <= bound.getRange())) {
                    pois.add(p);
                }
            }
        }
        if (pois.isEmpty() && bound != null && query.getQueryString() != null && query.getQueryString().length() > 0) {
            pois.add(new PoiItem(query.getQueryString() + "@" + bound.getCenter(), bound.getCenter(),
                    query.getQueryString(), query.getCity()));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(query, pois), 0);
                }
            }
        });
    }

    static double metres(LatLonPoint a, LatLonPoint b) {
        float[] out = new float[1];
        android.location.Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), out);
        return out[0];
    }
}
