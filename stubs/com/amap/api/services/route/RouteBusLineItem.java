// Stand-in for the bus ride of an AMap bus route step (search answers from its inputs).
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;

public class RouteBusLineItem extends BusLineItem {
    private final BusStationItem departure;
    private final BusStationItem arrival;
    private int passStationNum;

    RouteBusLineItem(String lineName, String lineType, BusStationItem departure, BusStationItem arrival, int passStationNum) {
        super(lineName, lineType);
        this.departure = departure;
        this.arrival = arrival;
        this.passStationNum = passStationNum;
    }

    public BusStationItem getDepartureBusStation() { return departure; }
    public BusStationItem getArrivalBusStation() { return arrival; }
    public int getPassStationNum() { return passStationNum; }
    public void setPassStationNum(int passStationNum) { this.passStationNum = passStationNum; }
}
