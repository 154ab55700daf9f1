package com.autonavi.tbt;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 设备信息工具类
 * 提供获取设备标识、网络状态、版本信息等功能的工具方法。
 */
public class DeviceInfo {

    static {
        // Holds only static methods. All but getNetworkType are package-private, so outside code
        // can read only the network type.
        ELibrary.getLibrary().i1("ODIx");
    }

    /**
     * 获取网络类型
     *
     * @param ctx Android 上下文
     * @return 网络类型常量
     */
    public static int getNetworkType(Context ctx) {
        return 0;
    }

    /**
     * 获取设备 ID
     *
     * @param ctx Android 上下文
     * @return 设备 ID
     */
    static String getDeviceId(Context ctx) {
        return null;
    }

    /**
     * 获取 MAC 地址
     *
     * @param ctx Android 上下文
     * @return MAC 地址
     */
    static String getMacAddress(Context ctx) {
        return null;
    }

    /**
     * 获取订阅者 ID
     *
     * @param ctx Android 上下文
     * @return 订阅者 ID
     */
    static String getSubscriberId(Context ctx) {
        return null;
    }

    /**
     * 获取应用版本
     *
     * @param ctx Android 上下文
     * @return 应用版本字符串
     */
    static String getAppVersion(Context ctx) {
        return null;
    }

    /**
     * 获取操作系统版本
     *
     * @param ctx Android 上下文
     * @return 操作系统版本字符串
     */
    static String getOsVersion(Context ctx) {
        return null;
    }

    /**
     * 获取渠道 ID
     *
     * @param ctx Android 上下文
     * @return 渠道 ID
     */
    static String getChannelId(Context ctx) {
        return null;
    }
}
