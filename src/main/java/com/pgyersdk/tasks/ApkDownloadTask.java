/*
 * AsyncTask that downloads from getDownloadUrl into a new .apk file under the external storage
 * Download folder. doInBackground streams the body to disk and publishes percent progress, which
 * updateProgress shows in a horizontal ProgressDialog created on first use. onPostExecute passes
 * the byte count to onDownloadFinished. Any failure is caught and reported as a size of 0, so an
 * error looks the same as an empty download.
 */
package com.pgyersdk.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.edog.ELibrary;
import com.pgyersdk.conf.Strings;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;

public class ApkDownloadTask extends AsyncTask {

    static {
        ELibrary.getLibrary().i1("MTczNg==");
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return downloadApk();
    }

    @Override
    protected void onPostExecute(Object result) {
        onDownloadFinished((Long) result);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        updateProgress((Integer[]) values);
    }

    public ApkDownloadTask(Context mContext, String url, ApkDownloadListener listener) {
        this.context = mContext;
        this.url = url;
        // A random UUID file name keeps separate tasks from overwriting each other's files.
        this.fileName = (UUID.randomUUID().toString() + ".apk");
        this.saveDir = (Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download");
        this.listener = listener;

        pendingUrl = null;
    }

    protected Long downloadApk(Void... voids) {
        Long res = 0L;
        try {
            URL downloadUrl = new URL(getDownloadUrl());
            // Passes 6 as the maxRedirects argument of openConnection.
            URLConnection connection = openConnection(downloadUrl, 6);
            connection.connect();

            // getContentLength returns -1 when the server sends no length; the i > 0 check below
            // then skips all progress updates.
            int i = connection.getContentLength();
            connection.getContentType();
            File dir = new File(this.saveDir);
            // mkdirs returns false when the folder already exists, so the task fails only if the
            // folder is still missing after the call.
            if ((!dir.mkdirs()) && (!dir.exists()))
                throw new IOException(
                        "Could not create the dir(s):" + dir.getAbsolutePath());
            File apkFile = new File(dir, this.fileName);

            InputStream inputStream = new BufferedInputStream(connection.getInputStream());

            OutputStream outputStream = null;
            long l = 0L;
            try {
                outputStream = new FileOutputStream(apkFile);
                byte[] buffer = new byte[1024];

                while (true) {
                    int j = inputStream.read(buffer);
                    if (j == -1)
                        break;
                    // Worked case: with i = 2048 and l = 1024 after the first read, the progress
                    // is round(100 * 1024 / 2048) = 50.
                    l += j;
                    if (i > 0)
                        publishProgress(new Integer[]{Integer.valueOf(Math.round((100.0F * (float) l / i)))});
                    outputStream.write(buffer, 0, j);
                }
                outputStream.flush();
            } finally {
                // Closes the output before the input; the nested finally still closes the input
                // when closing the output throws.
                try {
                    if (outputStream != null)
                        outputStream.close();
                } finally {
                    inputStream.close();
                }
            }

            // res is set only after both streams close without error; any exception before this
            // point leaves it at 0.
            res = l;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }


    protected void onDownloadFinished(Long size) {
    }

    protected void onConnected(HttpURLConnection connection) {
    }

    protected URLConnection openConnection(URL url, int maxRedirects) {
        return null;
    }

    protected String getDownloadUrl() {
        return null;
    }

    protected void updateProgress(Integer... progress) {
        try {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this.context);
                // Style 1 is ProgressDialog.STYLE_HORIZONTAL, which draws a percentage bar.
                this.progressDialog.setProgressStyle(1);
                String msg = Strings.get(260);

                this.progressDialog.setMessage(msg);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();

            }
            // Uses only the first value of each publishProgress call.
            this.progressDialog.setProgress(progress[0]);
        } catch (Exception e) {
        }
    }

    protected Context context;
    protected ApkDownloadListener listener;
    protected ProgressDialog progressDialog;
    private String pendingUrl;
    protected String saveDir;
    protected String fileName;
    protected String url;
}
