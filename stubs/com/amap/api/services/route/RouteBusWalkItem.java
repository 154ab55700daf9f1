// Stand-in for the walking part of an AMap bus route step (search answers from its inputs).
package com.amap.api.services.route;

public class RouteBusWalkItem extends WalkPath {
    RouteBusWalkItem(float distance, long duration) {
        super(distance, duration, null);
    }
}
