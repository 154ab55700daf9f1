// Stand-in for the AMap Navi 1.x computed route (a navigation engine type): its length and time.
package com.amap.api.navi.model;

public class AMapNaviPath {
    private final int allLength;
    private final int allTime;

    public AMapNaviPath(int allLength, int allTime) {
        this.allLength = allLength;
        this.allTime = allTime;
    }

    /** Metres. */
    public int getAllLength() { return allLength; }

    /** Seconds. */
    public int getAllTime() { return allTime; }
}
