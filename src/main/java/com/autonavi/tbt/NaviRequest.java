package com.autonavi.tbt;

import android.content.Context;

import com.amap.api.navi.NaviHandler;
import com.edog.ELibrary;

/**
 * 导航请求基类
 * 所有导航请求类型的父类，封装通用属性。
 */
public class NaviRequest extends NetworkTask {

    /** API 名称 */
    String apiName = null;
    /** API 代码 */
    int apiCode = 0;
    /** API 版本号 */
    String apiVersion = null;
    /** 超时时间 */
    int timeout = 0;
    /** 重试次数 */
    int retryCount = 0;
    /** 请求负载数据 */
    byte[] payload = null;
    /** 配置管理器 */
    ConfigManager config = null;
    /** Android 上下文 */
    Context context = null;
    /** 导航请求处理器回调 */
    public NaviHandler naviHandler;

    static {
        // Runs once when the class is first loaded, before any constructor or subclass
        // initializer.
        ELibrary.getLibrary().i1("ODA5");
    }

    /**
     * 构造导航请求
     *
     * @param handler 请求处理器回调
     * @param ctx Android 上下文
     * @param name API 名称
     * @param code API 代码
     * @param version API 版本
     * @param timeoutMs 超时时间
     * @param retries 重试次数
     * @param data 负载数据
     * @param flags 未使用
     */
    public NaviRequest(NaviHandler handler, Context ctx, String name, int code, String version, int timeoutMs, int retries, byte[] data, int flags) {
        // The flags argument is ignored. The data array is stored by reference, so later changes
        // by the caller show up in payload.
        naviHandler = handler;
        apiName = name;
        apiCode = code;
        apiVersion = version;
        timeout = timeoutMs;
        retryCount = retries;
        payload = data;
        // Every request fetches the shared configuration with the same false argument.
        config = ConfigManager.getInstance(false);
        context = ctx;
    }


    /**
     * 构建负载数据
     *
     * @return 构建后的字节数组
     */
    public byte[] buildPayload() {
        return null;
    }

    /**
     * 执行请求逻辑
     */
    @Override
    public void runTask() {

    }
}
