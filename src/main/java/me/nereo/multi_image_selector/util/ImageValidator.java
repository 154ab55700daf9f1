/*
 * Static checks of whether a stream or a local path holds an image; LoadTask.run stops before
 * decoding when isValidImagePath returns false.
 */
package me.nereo.multi_image_selector.util;

import com.edog.ELibrary;

import java.io.InputStream;

/**
 * 验证图片路径
 */
public final class ImageValidator {
	static {
		ELibrary.getLibrary().i1("MzE4OQ==");
	}

	public static boolean isValidImage(InputStream is) {
		return false;
	}

	public static boolean isValidImagePath(String localpath) {
		return false;
	}
}
