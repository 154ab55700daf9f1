// Stand-in for one AMap bus route step (search answers from its inputs): a walk or a bus ride.
package com.amap.api.services.route;

public class BusStep {
    private final RouteBusWalkItem walk;
    private final RouteBusLineItem busLine;

    BusStep(RouteBusWalkItem walk, RouteBusLineItem busLine) {
        this.walk = walk;
        this.busLine = busLine;
    }

    public RouteBusWalkItem getWalk() { return walk; }
    public RouteBusLineItem getBusLine() { return busLine; }
}
