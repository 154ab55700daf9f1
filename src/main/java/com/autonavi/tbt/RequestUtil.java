package com.autonavi.tbt;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Map;

/**
 * 请求工具类
 * 提供构建请求 URL 等功能。
 */
public class RequestUtil {

    static {
        ELibrary.getLibrary().i1("ODIw");
    }

    /**
     * 构建请求 URL
     *
     * @param ctx Android 上下文
     * @param apiRequest ApiRequest 对象
     * @param extras 额外参数
     * @return 构建后的 URL 字符串
     */
    public static String buildRequestUrl(Context ctx, ApiRequest apiRequest, Map<String, String> extras) {
        // NaviInitRequest may pass a null apiRequest here when building it failed. Its extras map
        // always holds the key act.
        return null;
    }

    /**
     * 加密负载数据
     *
     * @param ctx Android 上下文
     * @param data 原始字节数据
     * @return 加密后的字符串
     */
    public static String encryptPayload(Context ctx, byte[] data) {
        return null;
    }

    /**
     * 构建查询字符串
     *
     * @param ctx Android 上下文
     * @param apiRequest ApiRequest 对象
     * @return 查询字符串构建器
     */
    static StringBuilder buildQueryString(Context ctx, ApiRequest apiRequest) {
        return null;
    }

    /**
     * 构建签名 URL
     *
     * @param ctx Android 上下文
     * @param apiRequest ApiRequest 对象
     * @param extras 额外参数
     * @return 签名后的 URL 字符串
     */
    static String buildSignedUrl(Context ctx, ApiRequest apiRequest, Map<String, String> extras) {
        return null;
    }

    /**
     * 获取 SDK 版本
     *
     * @return SDK 版本字符串
     */
    public static String getSdkVersion() {
        return null;
    }

    /**
     * 获取存储的值
     *
     * @param ctx Android 上下文
     * @param cacheKey 缓存键
     * @param cachedValue 缓存值
     * @return 存储的值
     */
    public static String getStoredValue(Context ctx, String cacheKey, String cachedValue) {
        return null;
    }
}
