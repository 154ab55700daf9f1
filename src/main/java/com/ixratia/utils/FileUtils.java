/*
 * Declares file and storage helpers. Apart from the external-files lookup and its alias, the
 * helpers as written return null, false or nothing. Loading the class first passes a fixed string
 * to ELibrary's i1.
 */
package com.ixratia.utils;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;

public class FileUtils {
    static {
        ELibrary.getLibrary().i1("Mjk5NQ==");
    }

    public static boolean copyFile(String sourcePath, String destinationPath, String fileName,
            boolean overwrite) {
        return false;
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        return null;
    }

    public static File getExternalFilesDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        // getExternalFilesDir returns null when shared storage is unavailable, so the folder of
        // that name under the internal files directory is used instead; that fallback is not
        // created here. With a null type and no external storage, new File throws a
        // NullPointerException.
        return dir != null ? dir : new File(context.getFilesDir(), type);
    }

    public static File getStorageDir(Context context, String type) {
        // Gives exactly the same result as getExternalFilesDir.
        return getExternalFilesDir(context, type);
    }

    public static File getCacheDir(Context context) {
        return null;
    }

    public static String readTextFile(String filePath) {
        return null;
    }

    public static boolean isSdCardMounted() {
        return false;
    }

    public static String getMimeType(String filePath) {
        return null;
    }

    public static byte[] readFileBytes(String filePath) {
        return null;
    }

    public static void openFile(Context context, File file) {
    }

    public static File getAppFileDir(Context context, String relativePath) {
        return null;
    }
}
