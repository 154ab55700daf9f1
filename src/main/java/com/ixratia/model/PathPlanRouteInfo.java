package com.ixratia.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One planned route of the path-planning lists: a = title, c = duration, e = distance text.
 * CREATOR hands parcel reading to PathPlanRouteInfoCreator.
 */
public class PathPlanRouteInfo implements Parcelable {
    public String a;
    public String c;
    public String e;

    public PathPlanRouteInfo() {
    }

    protected PathPlanRouteInfo(Parcel in) {
        a = in.readString();
        c = in.readString();
        e = in.readString();
    }

    public static final Creator<PathPlanRouteInfo> CREATOR = new PathPlanRouteInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(c);
        dest.writeString(e);
    }
}
