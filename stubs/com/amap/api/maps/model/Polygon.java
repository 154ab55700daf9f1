// Stand-in for an AMap polygon overlay (a renderer type): its corner points.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private final List<LatLng> points = new ArrayList<LatLng>();

    public List<LatLng> getPoints() { return points; }
}
