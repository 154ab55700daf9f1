// Stand-in for the AMap Navi 1.x type NaviInfo (a navigation engine type); the screens only
// receive it in listener callbacks.
package com.amap.api.navi.model;

public class NaviInfo {
}
