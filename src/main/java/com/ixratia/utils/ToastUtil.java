/*
 * Shows messages through one shared Toast: the first call creates it, and later calls only change
 * its text and show it again, so quick calls replace each other instead of queueing. Work goes
 * through ToastHandler messages, and the duration counts only when the toast is created.
 */
package com.ixratia.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class ToastUtil {

    static int textResId;
    static String message;
    static Toast toast = null;

    public static void showText(Context context, String text, int duration) {
        if (toast == null) {
            if (context != null) {
                // the handler creates the toast from the bundled text and length
                Message msg = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putSerializable("text", text);
                bundle.putSerializable("length", duration);
                msg.setData(bundle);
                msg.obj = context;
                msg.what = 2;
                handler.sendMessage(msg);
            }
        } else {
            // Read when the handler runs, so two calls before then both show the later text.
            message = text;
            Message msg = new Message();
            msg.what = 0;
            handler.sendMessage(msg);
        }
    }

    public static void showResource(Context context, int res, int duration) {
        if (toast == null) {
            if (context != null) {
                // Created here on the calling thread, so the handler's what 2 finds it and only
                // shows it.
                toast = Toast.makeText(context.getApplicationContext(), res, duration);
                Message msg = Message.obtain();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        } else {
            textResId = res;
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that first initialises ToastUtil.
     */
    private static Handler handler = new ToastHandler();

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
