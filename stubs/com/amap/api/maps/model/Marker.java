// Stand-in for an AMap marker (a renderer type): position, title and snippet on the in-memory map,
// and whether its info window is shown.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

public class Marker {
    private final AMap map;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    
    private boolean infoWindowShown;
    private View infoWindow;

    public Marker(AMap map, MarkerOptions options, String id) {
        this.map = map;
        this.id = id;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    
    public boolean isInfoWindowShown() { return infoWindowShown; }

    /** The view the map's info window adapter made for this marker when it was last shown. */
    public View getInfoWindow() { return infoWindow; }

    public void showInfoWindow() {
        infoWindowShown = true;
        infoWindow = map.infoWindowFor(this);
    }

    public void hideInfoWindow() { infoWindowShown = false; }

    public void remove() { map.removeMarker(this); }
}
