/*
 * Declares helpers for reading image bytes, decoding a scaled bitmap, computing a sample size and
 * an offset, reading the EXIF rotation and rotating a bitmap. As written, each returns null or
 * zero whatever its arguments. Loading the class first passes a fixed string to ELibrary's i1.
 */
package com.ixratia.utils;

import android.graphics.Bitmap;

import com.edog.ELibrary;

public class ImageUtils {
    static {
        ELibrary.getLibrary().i1("Mjk4OQ==");
    }

    public static byte[] readFileBytes(String filePath) {
        return null;
    }

    public static byte[] encodeToBytes(String filePath, String text) {
        return null;
    }

    public static byte[] loadScaledBytes(String filePath, int reqWidth, int reqHeight, int quality) {
        return null;
    }

    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        return null;
    }

    public static int computeSampleSize(int rawWidth, int rawHeight, int reqWidth, int reqHeight) {
        return 0;
    }

    public static int computeOffset(int realWidth, int realHeight, int targetWidth, int targetHeight) {
        return 0;
    }

    public static int readExifRotation(String filePath) {
        return 0;
    }

    public static Bitmap rotateBitmap(Bitmap source, int degrees) {
        return null;
    }
}
