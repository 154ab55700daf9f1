// Stand-in for the AMap bus line (search answers from its inputs).
package com.amap.api.services.busline;

public class BusLineItem {
    private final String busLineName;
    private final String busLineType;

    public BusLineItem(String busLineName, String busLineType) {
        this.busLineName = busLineName;
        this.busLineType = busLineType;
    }

    public String getBusLineName() { return busLineName; }
    public String getBusLineType() { return busLineType; }
}
