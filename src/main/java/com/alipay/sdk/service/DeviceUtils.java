/*
 * Static helpers that read device identifiers and network state, most of them taking a Context,
 * plus a byte encoder and a check for numeric strings. The nested Payload pairs a byte array with
 * a length.
 */
package com.alipay.sdk.service;

import android.content.Context;

import com.edog.ELibrary;

public final class DeviceUtils {
    static {
        ELibrary.getLibrary().i1("Mzg3");
    }

    public static String encodeBytes(byte[] data) {
        return null;
    }

    public static boolean isNetworkAvailable(Context context) {
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        return false;
    }

    public static String getSimSerial(Context context) {
        return null;
    }

    public static String getOsVersion() {
        return null;
    }

    public static String getModel() {
        return null;
    }

    private static String getSerialNumber() {
        return null;
    }

    public static String getDeviceId(Context context) {
        return null;
    }

    public static String getMacAddress(Context context) {
        return null;
    }

    public static boolean isNumeric(String str) {
        return false;
    }

    public static String getImei(Context context) {
        return null;
    }

    public static String getAndroidId(Context context) {
        return null;
    }

    /**
     * length is a separate field and is not derived from data, so the two can disagree unless they
     * are set together.
     */
    public static final class Payload {
        public byte[] data;
        public int length;
    }
}
