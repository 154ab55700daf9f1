/*
 * Downloads a URL over HTTP on its own thread into a .tmp file beside the target, then renames it
 * into place. Other threads can watch progress through the volatile fields and isDownloaded.
 * Errors delete the partial file and show a toast on the activity's UI thread. done and finished
 * are never reset, so they describe the first download an instance runs. Loading the class first
 * passes a fixed string to ELibrary's i1.
 */
package com.ixratia.utils;

import android.app.Activity;
import android.widget.Toast;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateDownloader {
    static {
        ELibrary.getLibrary().i1("Mjk5MA==");
    }

    private Activity activity;
    private File targetFile;
    private File tempFile;
    /** Bytes written so far, the size the server announced (-1 while unknown), and whether the download has ended. */
    public volatile long done = 0, total = -1;
    public volatile boolean finished = false;

    public UpdateDownloader(Activity activity, File targetFile) {
        this.activity = activity;
        this.targetFile = targetFile;
    }

    /**
     * Fetches the url on a worker thread into a temporary file next to the target, which it then
     * becomes; an error removes the partial file and is shown as a toast.
     */
    public void download(final String downloadUrl) {
        tempFile = new File(targetFile.getPath() + ".tmp");
        // The old target is removed first, so isDownloaded stays false until the rename succeeds,
        // and a failed download leaves no target at all.
        targetFile.delete();
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
                    // 5000 ms limits connecting and each wait for data, not the whole transfer.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    try {
                        // Only status 200 is accepted; any other code becomes an IOException whose
                        // message, carrying the code, is shown in the toast.
                        if (conn.getResponseCode() != 200) throw new IOException("HTTP " + conn.getResponseCode());
                        // getContentLength gives -1 when the server sends no length or the length
                        // exceeds the int range, so total then stays unknown.
                        total = conn.getContentLength();
                        InputStream in = conn.getInputStream();
                        try {
                            FileOutputStream out = new FileOutputStream(tempFile);
                            try {
                                byte[] buffer = new byte[8192];
                                // done grows after each write, so a reader only ever sees bytes
                                // already written to the stream.
                                for (int len; (len = in.read(buffer)) != -1; done += len) {
                                    out.write(buffer, 0, len);
                                }
                            } finally {
                                // The nested finally blocks close the output file, then the input
                                // stream, then the connection, even when a read fails.
                                out.close();
                            }
                        } finally {
                            in.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                    // The rename happens only after the output is closed, so the target never
                    // holds a partial file; a false return takes the same error path.
                    if (!tempFile.renameTo(targetFile)) throw new IOException("cannot write " + targetFile);
                } catch (Exception e) {
                    tempFile.delete();
                    // String.valueOf turns a null message into the text null instead of failing.
                    showError(String.valueOf(e.getMessage()));
                } finally {
                    // Set after success and after failure alike, so callers tell the two apart
                    // with isDownloaded.
                    finished = true;
                }
            }
        }.start();
    }

    private void showError(final String message) {
        // The toast must be shown on the UI thread, and this is called from the worker thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }

    public boolean isDownloaded() {
        // True only once the worker has ended and the rename has left a file at the target.
        return finished && targetFile.exists();
    }

    public File getTargetFile() {
        return targetFile;
    }
}
