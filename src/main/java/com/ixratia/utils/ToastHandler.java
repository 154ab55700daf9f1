/*
 * Runs ToastUtil's requests on the thread its handler belongs to: what 2 creates the shared toast
 * if missing and shows it, while what 0 and 1 reset its text from ToastUtil.message or textResId
 * and show it again.
 */
package com.ixratia.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.edog.ELibrary;

final class ToastHandler extends Handler {

    static {
        ELibrary.getLibrary().i1("Mjk4Mg==");
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 2) {
            Bundle data = msg.getData();
            if (ToastUtil.toast == null) {
                // Application context, so the shared toast does not hold on to the caller's
                // activity.
                ToastUtil.toast = Toast.makeText(((Context) msg.obj).getApplicationContext(),
                        data.getString("text"), data.getInt("length"));
            }
            ToastUtil.toast.show();
        } else if (msg.what == 0) {
            ToastUtil.toast.setText(ToastUtil.message);
            ToastUtil.toast.show();
        } else if (msg.what == 1) {
            ToastUtil.toast.setText(ToastUtil.textResId);
            ToastUtil.toast.show();
        }
    }
}
