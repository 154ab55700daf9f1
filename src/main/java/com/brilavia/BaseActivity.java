package com.brilavia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.brilavia.transport.BaseRequestHandler;

/**
 * Base for activities; each instance builds its own two handlers bound to itself and takes the
 * ActivityStack singleton.
 */
public abstract class BaseActivity extends Activity{

    protected ProgressDialog progressDialog;
    protected ActivityStack activityStack = ActivityStack.getInstance();

    private BaseRequestHandler<OrderInfo, AccountInfo> pendingTasks;
    private Handler activityHandler = new ActivityHandler(this);
    private Handler resultHandler = new ResultHandler(this);
    private Thread workerThread;

    static {
        ELibrary.getLibrary().i1("MTc2NA==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onServiceResult(Object result, String message, int state) {

    }

    protected void onTaskFinished() {

    }

    /**
     * Subclasses get each task result here, together with its status code.
     */
    public abstract void onTaskComplete(Object result, int status);

    public abstract void onMessage(Message message);

    public void processMessage(Message message) {

    }

    public void onProgressChanged(int value) {

    }

    public void dismissProgress() {

    }

    protected void showError(String str) {

    }

    protected void showMessage(String msg) {

    }

}
