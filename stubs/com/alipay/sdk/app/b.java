// Stand-in for Alipay's app entry com.alipay.sdk.app.b (PayTask; outside code): billing answers unpaid
// (resultStatus 6001, cancelled by the user); only a test's own call may set paid, and then, as Alipay does,
// the order string's notify_url is told that the order (out_trade_no) is paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class b {
    public static volatile boolean paid;

    public b(Activity activity) {
    }

    /** Pays the order string; answers "resultStatus={…};memo={…};result={…}". */
    public String a(String payInfo) {
        if (!paid) return "resultStatus={6001};memo={用户中途取消};result={}";
        try {
            String q = backend.Aes.encrypt(new JSONObject().put("out_trade_no", field(payInfo, "out_trade_no"))
                    .put("trade_status", "TRADE_SUCCESS").toString());
            HttpURLConnection http = (HttpURLConnection) new URL(field(payInfo, "notify_url")).openConnection();
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(("q=" + URLEncoder.encode(q, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            http.getResponseCode();
            http.disconnect();
        } catch (Exception e) {
            return "resultStatus={4000};memo={" + e.getMessage() + "};result={}";
        }
        return "resultStatus={9000};memo={};result={" + payInfo + "&success=\"true\"}";
    }

    private static String field(String payInfo, String key) {
        int start = payInfo.indexOf(key + "=\"") + key.length() + 2;
        return payInfo.substring(start, payInfo.indexOf('"', start));
    }
}
