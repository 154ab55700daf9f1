package com.autonavi.tbt;

import android.content.Context;

import com.edog.ELibrary;

import org.apache.http.HttpHost;

/**
 * 代理工具类
 * 提供获取网络代理信息的功能。
 */
public class ProxyUtil {

    static {
        ELibrary.getLibrary().i1("ODIz");
    }

    /**
     * 获取代理主机
     *
     * @param ctx Android 上下文
     * @return HttpHost 对象
     */
    public static HttpHost getProxyHost(Context ctx) {
        // HttpClientWrapper takes this result as its proxy argument. A null there leaves the
        // client without a default proxy.
        return null;
    }

    /**
     * 解析代理配置
     *
     * @param ctx Android 上下文
     * @return HttpHost 对象
     */
    private static HttpHost resolveProxy(Context ctx) {
        return null;
    }

    /**
     * 检查主机是否可达
     *
     * @param host 主机地址
     * @param port 端口号
     * @return 是否可达
     */
    private static boolean isHostReachable(String host, int port) {
        return false;
    }

    /**
     * 获取 APN 名称
     *
     * @return APN 名称字符串
     */
    private static String getApnName() {
        return null;
    }

    /**
     * 获取代理端口
     *
     * @return 端口号
     */
    private static int getProxyPort() {
        return 0;
    }
}
