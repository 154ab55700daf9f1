package com.autonavi.tbt;

import com.edog.ELibrary;

import java.util.Map;

import org.apache.http.HttpEntity;

/**
 * 表单请求数据
 * 封装 HTTP 请求的数据，包含参数、字符串值和请求体。
 */
public class FormRequestData extends RequestData {

    /** 查询参数 */
    Map<String, String> queryParams = null;
    /** 表单参数 */
    Map<String, String> formParams = null;
    /** 内容类型 */
    String contentType = "";
    /** HTTP 实体体 */
    HttpEntity body = null;

    static {
        // contentType starts as an empty string, while both maps and body start as null.
        ELibrary.getLibrary().i1("ODEz");
    }

    /**
     * 设置查询参数
     *
     * @param params 查询参数映射
     */
    public void setQueryParams(Map<String, String> params) {

    }

    /**
     * 获取请求头部
     *
     * @return 头部映射
     */
    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    /**
     * 获取请求参数
     *
     * @return 参数映射
     */
    @Override
    public Map<String, String> getParams() {
        return null;
    }

    /**
     * 获取请求 URL
     *
     * @return URL 字符串
     */
    @Override
    public String getUrl() {
        return null;
    }

    /**
     * 设置内容类型
     *
     * @param type 内容类型
     */
    public void setContentType(String type) {

    }

    /**
     * 设置请求体
     *
     * @param entity HTTP 实体体
     */
    public void setBody(HttpEntity entity) {

    }

    /**
     * 获取请求体
     *
     * @return HTTP 实体体
     */
    @Override
    public HttpEntity getBody() {
        return null;
    }
}
