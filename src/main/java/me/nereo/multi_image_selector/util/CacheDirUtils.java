/*
 * Static helpers that choose a cache directory File for a Context, with external-storage and
 * relative variants.
 */
package me.nereo.multi_image_selector.util;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;

public class CacheDirUtils {
    static {
        ELibrary.getLibrary().i1("MzE5MQ==");
    }

    /**
     * Declares IOException, so every caller must catch or rethrow it.
     */
    public static File getCacheDirectory(Context context) throws IOException
    {
        return null;
    }

    public static File getCacheDirectoryFor(Context context, boolean relative) {
        return null;
    }

    private static File getExternalCacheDir(Context context) {
        return null;
    }

    /**
     * 判断外部目录是否存在
     */
    private static boolean hasExternalStorage(Context context)  {
        return false;
    }
}
