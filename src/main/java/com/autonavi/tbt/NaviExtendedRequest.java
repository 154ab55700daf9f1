package com.autonavi.tbt;

import android.content.Context;

import com.amap.api.navi.NaviHandler;
import com.edog.ELibrary;

/**
 * 导航扩展请求
 * 在基础导航请求上添加额外数据的请求类型。
 */
public class NaviExtendedRequest extends NaviRequest {

    /** 额外数据 */
    String extraData = null;

    static {
        ELibrary.getLibrary().i1("ODE1");
    }

    /**
     * 构造导航扩展请求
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
    public NaviExtendedRequest(NaviHandler handler, Context ctx, String name, int code, String version, int timeoutMs, int retries, byte[] data, int flags) {
        // Only the base fields are set here. extraData stays null because no constructor argument
        // fills it.
        super(handler, ctx, name, code, version, timeoutMs, retries, data, flags);
    }

    /**
     * 执行请求逻辑
     */
    @Override
    public void runTask() {

    }
}
