// Stand-in for the AMap Navi 1.x route overlay (a renderer type); the route screen only holds one.
package com.amap.api.navi.view;

public class RouteOverLay {
}
