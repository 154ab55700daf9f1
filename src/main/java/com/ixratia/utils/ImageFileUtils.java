/*
 * Declares bitmap loading and image compression helpers that, as written, return null; loading the
 * class first passes a fixed string to ELibrary's i1.
 */
package com.ixratia.utils;

import android.graphics.Bitmap;

import com.edog.ELibrary;

public class ImageFileUtils {
    static {
        ELibrary.getLibrary().i1("Mjk5NA==");
    }

    public static Bitmap loadBitmap(String filePath) {
        return null;
    }

    public static String compressImagePath(String imagePath, float maxWidth, float maxHeight, String targetPath) {
        return null;
    }
}
