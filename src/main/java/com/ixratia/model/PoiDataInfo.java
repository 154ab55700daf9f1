/*
 * A map point of interest that can be passed through a Parcel. CREATOR rebuilds it with the Parcel
 * constructor, which reads fields in the order writeToParcel writes them. Equality and hash depend
 * on name alone.
 */
package com.ixratia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class PoiDataInfo implements Parcelable {
    public String name;//poi点地名
    public String address;//poi点地址信息
    public double latitude;//poi点纬度
    public double longitude;//poi点经度
    public boolean selected = false;

    public PoiDataInfo() {

    }

    /**
     * Must read in the same order writeToParcel writes: name, address, latitude, longitude, then
     * selected as a byte.
     */
    protected PoiDataInfo(Parcel in) {
        name = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        selected = in.readByte() != 0;
    }

    public static final Creator<PoiDataInfo> CREATOR = new PoiDataInfoCreator();

    public LatLng getLatLng() {
        return new LatLng(this.latitude, this.longitude);
    }

    /**
     * Two POIs with the same name but different coordinates are equal, and so are two with null
     * names.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PoiDataInfo dataInfo = (PoiDataInfo) o;

        return name != null ? name.equals(dataInfo.name) : dataInfo.name == null;

    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
