/*
 * Base for activities that run work and report back. onServiceResult shows a progress dialog and
 * calls onTaskComplete on a new thread; processMessage routes worker messages to onMessage on the
 * handler's thread; onTaskFinished and showError close the dialog. All instances share the
 * ActivityStack singleton.
 */
package com.brilavia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.brilavia.transport.BaseRequestHandler;

public abstract class BaseActivity extends Activity{

    protected ProgressDialog progressDialog;
    protected ActivityStack activityStack = ActivityStack.getInstance();

    private BaseRequestHandler<OrderInfo, AccountInfo> pendingTasks;
    /**
     * Created while the activity is being constructed, so the handler binds to the looper of the
     * thread that constructs the activity.
     */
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

    /**
     * Shows message as progress and runs onTaskComplete(result, state) on a worker thread.
     */
    public void onServiceResult(Object result, String message, int state) {
        showMessage(message);
        // onTaskComplete runs on this new thread, not the UI thread, so subclasses reach their
        // views by way of processMessage.
        workerThread = new DelayedCallbackThread(this, result, state);
        workerThread.start();
    }

    protected void onTaskFinished() {
        dismissProgress();
    }

    public abstract void onTaskComplete(Object result, int status);

    public abstract void onMessage(Message message);

    /** Hands message from a worker thread to onMessage on the UI thread. */
    public void processMessage(Message message) {
        // Sends a copy made with Message.obtain, so the caller's message object is not the one
        // queued.
        activityHandler.sendMessage(Message.obtain(message));
    }

    public void onProgressChanged(int value) {

    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showError(String str) {
        dismissProgress();
        new android.app.AlertDialog.Builder(this).setTitle("错误提示").setMessage(str)
                .setPositiveButton("确定", null).show();
    }

    protected void showMessage(String msg) {
        // Creates the dialog on first use and then reuses it; it cannot be cancelled, so the user
        // cannot dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        // A null or empty msg falls back to the default wait text.
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? "请稍候..." : msg);
        // Skips show while the activity is finishing or the dialog is already visible; the message
        // text set above still updates.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

}
