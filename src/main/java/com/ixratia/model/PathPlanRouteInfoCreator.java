/*
 * A raw Parcelable.Creator for PathPlanRouteInfo. createFromParcel and newArray hand off to typed
 * helpers that call the Parcel constructor or allocate an array of the requested size.
 */
package com.ixratia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class PathPlanRouteInfoCreator implements Parcelable.Creator {
    static {
        ELibrary.getLibrary().i1("Mjg2Nw==");
    }
    @Override
    public Object createFromParcel(Parcel parcel) {
        return parseRoute(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createRouteArray(size);
    }

    public PathPlanRouteInfo[] createRouteArray(int size) {
        return new PathPlanRouteInfo[size];
    }

    public PathPlanRouteInfo parseRoute(Parcel parcel){
        return new PathPlanRouteInfo(parcel);
    }
}
