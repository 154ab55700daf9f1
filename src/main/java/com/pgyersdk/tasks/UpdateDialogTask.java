/*
 * Update task built on BaseUpdateTask that keeps its activity, a force-update flag and dialog
 * state. onPostExecute casts the reply to a String and passes it to onResult, which takes no
 * action here.
 */
package com.pgyersdk.tasks;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

import com.edog.ELibrary;
import com.pgyersdk.update.UpdateManagerListener;

public class UpdateDialogTask extends BaseUpdateTask {

	static {
		ELibrary.getLibrary().i1("MTczMw==");
	}

	public UpdateDialogTask(final Activity activity, final String url, final String uuid, final UpdateManagerListener l, final boolean b) {
		super(activity, url, uuid, l);
		// Field initializers such as activity = null run right after super(...) returns, so these
		// assignments come after them and their values are the ones kept.
		this.activity = activity;
		// Replaces the field's default of false with the constructor argument b.
		forceUpdate = b;
	}

	@Override
	public void onBeforeTask() {
	}

	@Override
	protected void onResult(String responseString) {
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void showUpdateDialog(final String version) {
	}

	@Override
	protected void onUpdateCancelled() {
	}

	@Override
	protected void onPostExecute(final Object _responseString) {
		onResult((String) _responseString);
	}

	private Activity activity = null;
	private AlertDialog dialog = null;
	private String downloadUrl;
	protected boolean forceUpdate = false;
	protected String message = "";
}
