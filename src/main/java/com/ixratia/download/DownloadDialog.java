package com.ixratia.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.PaymentOption;
import com.ixratia.utils.FileUtils;
import com.ixratia.utils.UpdateDownloader;

import java.io.File;
import java.util.Locale;

public class DownloadDialog {

	static {
		// Runs once when this class is first loaded.
		ELibrary.getLibrary().i1("MjY4MQ==");
	}

	private PaymentOption attachedBytes;
	private Context context;
	private AlertDialog dialog;
	private TextView textView;
	private ProgressBar progressBar;
	private File file;
	private Handler handler = new DownloadProgressHandler(this);
	private long progress = 0l;
	private UpdateDownloader downloader;
	
	/**
	 * Keeps the activity: the dialog is shown in its window and the download toasts through it.
	 */
	public DownloadDialog(Context context) {
		if (context != null) {
			this.context = context;
		}
	}
	
	/**
	 * Shows the progress dialog and downloads the update's package (name = its url) into the
	 * downloads folder; the handler then polls the progress.
	 */
	public void attach(PaymentOption bytes) {
		attachedBytes = bytes;
		file = new File(FileUtils.getStorageDir(context, Environment.DIRECTORY_DOWNLOADS), "zuche_" + bytes.subtitle + ".apk");
		View view = LayoutInflater.from(context).inflate(R.layout.download_dialog_layout, null);
		textView = (TextView) view.findViewById(R.id.download_size);
		progressBar = (ProgressBar) view.findViewById(R.id.download_progress);
		dialog = new AlertDialog.Builder(context).setTitle(bytes.icon).setView(view).setCancelable(false).create();
		dialog.show();
		downloader = new UpdateDownloader((Activity) context, file);
		downloader.download(bytes.name);
		handler.sendEmptyMessage(0);
	}
	
	/**
	 * Runs on the handler: shows the progress, and once the download has ended closes the dialog
	 * and hands a complete package to the installer.
	 */
	public void update() {
		progress = downloader.done;
		refreshUi();
		if (!downloader.finished) {
			handler.sendEmptyMessageDelayed(0, 200);
			return;
		}
		dialog.dismiss();
		if (downloader.isDownloaded()) {
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(Uri.fromFile(downloader.getTargetFile()), "application/vnd.android.package-archive");
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(install);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private void refreshUi() {
		long total = downloader.total;
		textView.setText(format(progress) + "/" + (total > 0 ? format(total) : "--"));
		progressBar.setProgress(total > 0 ? (int) (progress * 100 / total) : 0);
	}
	
	public String format(long size) {
		return String.format(Locale.US, "%.2fM", size / 1048576.0);
	}
}
