package com.autonavi.tbt;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

/**
 * 地图请求数据
 * 用于封装请求的头部、URL、参数和请求体等信息。
 */
class MapRequestData extends RequestData {
    /** 请求头部 */
    private Map<String, String> headers = new HashMap();
    /** 请求 URL */
    private String url;
    /** 请求参数 */
    private Map<String, String> params = new HashMap();

    static {
        // headers and params start as empty maps and url as null. The setters are package-private,
        // so only code in this package can call them.
        ELibrary.getLibrary().i1("ODE5");
    }

    /**
     * 设置请求头部
     *
     * @param headers 头部映射表
     */
    void setHeaders(Map<String, String> headers) {

    }

    /**
     * 设置请求 URL
     *
     * @param url 请求 URL
     */
    void setUrl(String url) {

    }

    /**
     * 设置请求参数
     *
     * @param params 参数映射表
     */
    void setParams(Map<String, String> params) {

    }

    /**
     * 获取请求 URL
     *
     * @return 请求 URL
     */
    @Override
    public String getUrl() {
        return null;
    }

    /**
     * 获取请求头部
     *
     * @return 头部映射表
     */
    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    /**
     * 获取请求参数
     *
     * @return 参数映射表
     */
    @Override
    public Map<String, String> getParams() {
        return null;
    }

    /**
     * 获取请求体
     *
     * @return HTTP 实体
     */
    @Override
    public HttpEntity getBody() {
        return null;
    }
}
