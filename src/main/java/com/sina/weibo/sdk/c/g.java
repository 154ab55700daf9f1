/*
 * Static helpers for URLs and the app. They parse a URL's query and fragment into a Bundle, join a
 * map into an encoded query string, tell whether the configured locale is one of the listed
 * Chinese ones, and produce a string from an installed package's signature.
 */
package com.sina.weibo.sdk.c;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

/**
 * 常用的url工具类
 */
public class g {

    private static final char[] a = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final byte[] b_3 = new byte[256];

    public static Bundle a(String url) {
        Bundle bundle;
        try {
            URL u = new URL(url);
            bundle = b(u.getQuery());
            bundle.putAll(b(u.getRef()));
            return bundle;
        } catch (MalformedURLException e) {
            // A malformed URL gives an empty Bundle instead of an exception.
            bundle = new Bundle();
        }
        return bundle;
    }

    /**
     * A null query gives an empty Bundle. With "a" or "a=", keyValue has one element, and the
     * key is stored with an empty value.
     */
    public static Bundle b(String query) {
        Bundle bundle = new Bundle();
        if (null != query) {
            String[] result = query.split("&");
            for (String param : result) {
                // Splits on every "=", so "a=b=c" stores "b" for "a" and drops the rest; a
                // repeated key keeps its last value.
                String[] keyValue = param.split("=");
                try {
                    // Decoding turns "%20" and "+" into spaces.
                    final String key = URLDecoder.decode(keyValue[0], "UTF-8");
                    final String value = keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "";
                    bundle.putString(key, value);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return bundle;
    }

    /**
     * 将参数拼接为字符串
     * @param params
     * @return
     */
    public static String a(HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (null != params) {
            boolean isFirst = true;
            for (String key : params.keySet()) {
                String value = params.get(key);
                // Pairs with an empty or null key or value are left out; the order follows HashMap
                // iteration, and {"q": "a b"} gives "q=a+b".
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        sb.append("&");
                    }

                    try {
                        sb.append(URLEncoder.encode(key, "UTF-8")).append("=").append(URLEncoder.encode(value, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * 判断系统语言是否为中文
     * @param context Current Context
     * @return whether language is Chinese
     */
    public static boolean a(Context context) {
        Locale locale = null;
        try {
            locale = context.getResources().getConfiguration().locale;
            // equals compares language and country, so zh_CN, zh and zh_TW match but zh_HK gives
            // false.
            if(Locale.CHINA.equals(locale)
                    || Locale.CHINESE.equals(locale)
                    || Locale.SIMPLIFIED_CHINESE.equals(locale)
                    || Locale.TAIWAN.equals(locale)) {
                return true;
            }
            return false;

        } catch (Exception e) {
        }

        // 获取失败时按中文处理
        return true;
    }

    /**
     * 获取应用程序的签名
     * @param context Context对象
     * @param packageName 应用程序的包名
     * @return 应用程序的签名
     */
    public static String a(Context context, String packageName) {
        String sig;
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            final int n = pkgInfo.signatures.length;
            // Returns for the first signature whose bytes are not null; an unknown package gives
            // null.
            for (int i = 0; i < n; i++) {
                byte[] byteSign = pkgInfo.signatures[i].toByteArray();
                if (null != byteSign) {
                    sig = b.a(byteSign);
                    return sig;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }
}
