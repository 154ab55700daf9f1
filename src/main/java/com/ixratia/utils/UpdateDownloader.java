package com.ixratia.utils;

import android.app.Activity;

import com.edog.ELibrary;

import java.io.File;

public class UpdateDownloader {
    static {
        ELibrary.getLibrary().i1("Mjk5MA==");
    }

    private Activity activity;
    private File targetFile;
    private File tempFile;

    public UpdateDownloader(Activity activity, File targetFile) {
        this.activity = activity;
        this.targetFile = targetFile;
    }

    public void download(String downloadUrl) {
    }

    private void showError(String message) {
    }

    public boolean isDownloaded() {
        return false;
    }

    public File getTargetFile() {
        return null;
    }
}
