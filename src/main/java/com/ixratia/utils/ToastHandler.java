package com.ixratia.utils;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

/**
 * Built through the default Handler constructor, so it runs on the looper of the thread that first
 * loads ToastUtil.
 */
final class ToastHandler extends Handler {

    static {
        ELibrary.getLibrary().i1("Mjk4Mg==");
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
