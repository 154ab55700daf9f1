package com.ixratia.download;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.UpdateInfo;

import java.io.File;

public class DownloadDialog {

	static {
		// Runs once when this class is first loaded.
		ELibrary.getLibrary().i1("MjY4MQ==");
	}

	private UpdateInfo attachedBytes;
	private Context context;
	private AlertDialog dialog;
	private TextView textView;
	private ProgressBar progressBar;
	private File file;
	private Handler handler = new DownloadProgressHandler(this);
	private long progress = 0l;
	
	/**
	 * Keeps only the application context, so no activity is held. A null context leaves the field
	 * null.
	 */
	public DownloadDialog(Context context) {
		if (context != null) {
			this.context = context.getApplicationContext();
		}
	}
	
	public void attach(UpdateInfo bytes) {
	}
	
	public void update() {
	}
	
	private void refreshUi() {
	}
	
	public String format(long size) {
		return null;
	}
}
