package com.autonavi.tbt;

import android.content.Context;

import com.amap.api.navi.NaviHandler;
import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

/**
 * 导航初始化请求
 */
public class NaviInitRequest extends NaviRequest {
    /** 请求 URL */
    String requestUrl;

    static {
        ELibrary.getLibrary().i1("ODEx");
    }

    /**
     * 构造导航初始化请求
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
    public NaviInitRequest(NaviHandler handler, Context ctx, String name, int code, String version, int timeoutMs, int retries, byte[] data, int flags) {
        super(handler, ctx, name, code, version, timeoutMs, retries, data, flags);
        // The superclass constructor runs first, so context is already set when it is passed to
        // buildRequestUrl below.
        ApiRequest apiReq = null;
        requestUrl = null;

        try {
            apiReq = (new ApiRequest.ApiRequestBuilder("navi", "V1.1.2", "AMAP SDK Android NAVI 1.1.2"))
                    .withFilters(ParamUtil.getFilters()).build();
        } catch (NaviException ne) {
            // If build throws, apiReq stays null and is still passed to buildRequestUrl.
            ne.printStackTrace();
        }

        Map<String, String> extParamMap = new HashMap();
        // The version argument travels as the act parameter; version "x" gives {act=x}.
        extParamMap.put("act", version);

        requestUrl = RequestUtil.buildRequestUrl(context, apiReq, extParamMap);
    }

    /**
     * 执行请求逻辑
     */
    @Override
    public void runTask() {

    }
}
