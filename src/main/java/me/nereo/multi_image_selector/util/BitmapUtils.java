/*
 * Static helpers that decode a Bitmap from a file path at a requested size.
 */
package me.nereo.multi_image_selector.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.edog.ELibrary;

public class BitmapUtils {
	static {
		ELibrary.getLibrary().i1("MzE4OA==");
	}

	public static int readDegree(String filepath,int reqWidth,int reqHeight) {
		return 0;

	}

    private static int calculateSampleSize(int inWidth, int inHeight, BitmapFactory.Options options)
    {
        return 0;
    }

	/**
	 * ImageLoader.LoadTask calls this with the request's size, or with the view's layout size,
	 * where the screen size stands in for dimensions that are zero or negative.
	 */
	public static Bitmap decodeSampledBitmap(int inWidth, int inHeight, String filepath) {
        return null;
	}

	private static void logException(Throwable e) {
	}
	
	public static Bitmap decodeBitmap(int screenWidth, String filepath) {
        return null;
	}


}
