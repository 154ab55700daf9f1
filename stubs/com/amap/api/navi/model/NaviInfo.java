// Stand-in for the AMap Navi 1.x type NaviInfo (a navigation engine type): the guidance state the
// engine reports while it walks a route.
package com.amap.api.navi.model;

public class NaviInfo {
    private final int pathRetainDistance;

    public NaviInfo(int pathRetainDistance) {
        this.pathRetainDistance = pathRetainDistance;
    }

    /** Metres left to the destination. */
    public int getPathRetainDistance() { return pathRetainDistance; }
}
