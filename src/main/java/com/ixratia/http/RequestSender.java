/*
 * Front door for sending: the singleton, built on first use from a context, composes the
 * User-Agent string that RequestClient attaches to every request, then forwards form requests and
 * uploads to RequestClient after dropping any without a URL.
 */
package com.ixratia.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class RequestSender {

    // context
    public Context appContext;

    // instance
    private static RequestSender instance = null;

    // user agent
    public static String userAgent = "";

    private RequestSender(Context context) {
        this.appContext = context.getApplicationContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        String model = Build.MODEL;
        // Example: brand Brand, model Model, SDK 23 and a 1080x1920 screen give
        // Brand-Model-23,10801920, since width and height are joined with no separator.
        userAgent = Build.BRAND + "-" + model + "-" + Integer.valueOf(Build.VERSION.SDK_INT)
                + "," + width + "" + height;
    }

    /**
     * The first caller's context must be non-null; later calls ignore the context they pass.
     */
    public static RequestSender getInstance(Context context) {
        if (instance == null) {
            instance = new RequestSender(context);
        }
        return instance;
    }

    public void sendRequest(RequestParams params) {
        // Null params or an empty URL are dropped without calling any callback.
        if(params == null || TextUtils.isEmpty(params.url)) {
            return;
        }
        RequestClient.getInstance();
        RequestClient.sendRequest(params);
    }
    
    public void sendUpload(UploadRequest uploadRequest) {
        if(uploadRequest == null || TextUtils.isEmpty(uploadRequest.uploadUrl)) {
            return;
        }
        RequestClient.getInstance();
        RequestClient.sendUpload(uploadRequest);
    }
}
