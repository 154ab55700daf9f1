/*
 * A raw Parcelable.Creator behind PoiDataInfo.CREATOR. createFromParcel reads through the Parcel
 * constructor, and newArray allocates a typed PoiDataInfo array.
 */
package com.ixratia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class PoiDataInfoCreator implements Parcelable.Creator {
    static {
        ELibrary.getLibrary().i1("Mjg2OA==");
    }
    @Override
    public Object createFromParcel(Parcel in) {
        return parsePoi(in);
    }

    @Override
    public Object[] newArray(int size) {
        return createPoiArray(size);
    }


    /**
     * The new array holds nulls; a size of 0 gives an empty array.
     */
    public PoiDataInfo[] createPoiArray(int size) {
        return new PoiDataInfo[size];
    }

    public PoiDataInfo parsePoi(Parcel in){
        return new PoiDataInfo(in);
    }
}
