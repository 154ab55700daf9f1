// Stand-in for the AMap marker options (a renderer type): a builder that keeps position, title,
// snippet and icons (anchor, animation period, perspective and dragging only affect drawing).
package com.amap.api.maps.model;

import java.util.ArrayList;

public class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    ArrayList<BitmapDescriptor> icons = new ArrayList<BitmapDescriptor>();
    

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) { this.icons = icons; return this; }
    public MarkerOptions anchor(float u, float v) { return this; }
    public MarkerOptions period(int period) { return this; }
    public MarkerOptions perspective(boolean perspective) { return this; }
    public MarkerOptions draggable(boolean draggable) { return this; }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public BitmapDescriptor getIcon() { return icon; }
}
