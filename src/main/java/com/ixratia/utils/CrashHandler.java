/*
 * Installs itself as the process-wide default handler for uncaught exceptions. For each crash it
 * writes the thread name and stack trace to a timestamped log, then hands the exception to the
 * handler that was installed before it. getInstance lazily creates one shared object, and nothing
 * is recorded until init has run. Loading the class first passes a fixed string to ELibrary's i1.
 */
package com.ixratia.utils;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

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
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        this.context = context;
        // init runs on each start of the app; installed once, the system's handler stays the one handed on to.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            return;
        }
        // The previous handler is kept so that its behaviour still runs after the crash log has
        // been written.
        systemHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable ex) {
        // Logging comes first so the log is on disk before the previous handler runs, since that
        // handler may end the process.
        handleException(thread, ex);
        if (systemHandler != null) {
            systemHandler.uncaughtException(thread, ex);
        }
    }

    private void handleException(Thread thread, final Throwable ex) {
        if (ex == null) {
            return;
        }
        // A null throwable writes nothing; otherwise the log is a thread-name line followed by the
        // full stack trace, causes included.
        saveCrashLog("Thread: " + thread.getName() + "\n" + getErrorMessage(ex));
    }

    /**
     * Writes the log as crash-<time>.log in the app's folder on the external storage.
     */
    public static void saveCrashLog(String log) {
        File dir = new File(StoragePaths.externalAppDir, "crash");
        // If the folder cannot be created, opening the writer throws an IOException, which is only
        // printed.
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".log"))) {
            writer.write(log);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String getErrorMessage(Throwable ex) {
        StringWriter text = new StringWriter();
        // Printing into a StringWriter captures the trace as text instead of sending it to
        // standard error.
        ex.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
