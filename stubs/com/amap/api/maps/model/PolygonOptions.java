// Stand-in for the AMap polygon options (a renderer type): a builder that keeps the corner points.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {
    private final List<LatLng> points = new ArrayList<LatLng>();

    public PolygonOptions add(LatLng point) { points.add(point); return this; }

    public List<LatLng> getPoints() { return points; }
}
