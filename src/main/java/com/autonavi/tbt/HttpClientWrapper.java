package com.autonavi.tbt;

import com.edog.ELibrary;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * HTTP 客户端包装器
 * 封装 Apache HttpClient，支持 SSL 连接和超时配置。
 */
public class HttpClientWrapper {

    /** 底层 HTTP 客户端 */
    private HttpClient httpClient;

    /** 连接管理器持有者 */
    private static ConnectionHolder connectionHolder;

    static {
        ELibrary.getLibrary().i1("ODI1");
    }

    /**
     * 构造 HTTP 客户端包装器
     *
     * @param connectTimeout 连接超时时间（毫秒）
     * @param soTimeout Socket 超时时间（毫秒）
     * @param proxy 代理主机
     * @param secure 是否注册 HTTPS 方案
     */
    HttpClientWrapper(int connectTimeout, int soTimeout, HttpHost proxy, boolean secure) {
        final BasicHttpParams params = new BasicHttpParams();
        // Both values are in milliseconds, and zero means wait without limit.
        HttpConnectionParams.setConnectionTimeout(params, connectTimeout);
        HttpConnectionParams.setSoTimeout(params, soTimeout);
        if (secure) {
            SSLSocketFactory sslFactory = null;
            try {
                // A KeyStore must be loaded before use. load(null, null) creates an empty store
                // with no entries.
                final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                sslFactory = new KeyStoreSocketFactory(keyStore);
                sslFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (UnrecoverableKeyException e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // If a step above failed before the factory was created, sslFactory is still null.
            // Then only http on port 80 is registered, and https URLs find no scheme.
            final SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            if (sslFactory != null) {
                schemeRegistry.register(new Scheme("https", sslFactory, 443));
            }
            // The thread-safe manager lets one client serve requests from several threads at once.
            final ThreadSafeClientConnManager connMgr = new ThreadSafeClientConnManager(params, schemeRegistry);
            httpClient = new DefaultHttpClient(connMgr, params);
        } else {
            // This path uses the client's own default connection manager and scheme registry, not
            // the factory built above.
            httpClient = new DefaultHttpClient(params);
        }
        if (proxy != null) {
            // The key is the standard default-proxy route parameter. With a null proxy, requests
            // go direct.
            httpClient.getParams().setParameter("http.route.default-proxy", proxy);
        }
    }

    /**
     * 构造 HTTP 客户端包装器（不注册 HTTPS 方案）
     *
     * @param connectTimeout 连接超时时间（毫秒）
     * @param soTimeout Socket 超时时间（毫秒）
     * @param proxy 代理主机
     */
    HttpClientWrapper(int connectTimeout, int soTimeout, HttpHost proxy) {
        // Same as the full constructor with secure set to false.
        this(connectTimeout, soTimeout, proxy, false);
    }

    /**
     * 执行 HTTP GET 请求
     *
     * @param url 请求 URL
     * @param headers 请求头
     * @param params 查询参数
     * @return 响应字节数组
     * @throws NaviException 请求失败时抛出
     */
    byte[] executeGet(String url, Map<String, String> headers, Map<String, String> params) throws NaviException {
        return null;
    }

    /**
     * 执行 HTTP POST 请求
     *
     * @param url 请求 URL
     * @param headers 请求头
     * @param params 请求参数
     * @return 响应字节数组
     * @throws NaviException 请求失败时抛出
     */
    byte[] executePost(String url, Map<String, String> headers, Map<String, String> params) throws NaviException {
        return null;
    }

    /**
     * 执行带实体体的 HTTP POST 请求
     *
     * @param url 请求 URL
     * @param headers 请求头
     * @param body HTTP 实体体
     * @return 响应字节数组
     * @throws NaviException 请求失败时抛出
     */
    byte[] executePostEntity(String url, Map<String, String> headers, HttpEntity body) throws NaviException {
        return null;
    }
}
