package com.ixratia.utils;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 未捕获异常处理类
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    static {
        ELibrary.getLibrary().i1("Mjk4NQ==");
    }

    private Thread.UncaughtExceptionHandler systemHandler;
    private Context context;
    private static CrashHandler instance;

    private CrashHandler() {

    }

    public static CrashHandler getInstance() {
        return null;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable ex) {
    }

    private void handleException(Thread thread, final Throwable ex) {
    }

    public static void saveCrashLog() {
    }

    private String getErrorMessage(Throwable ex) {
        return null;
    }
}
