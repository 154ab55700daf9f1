/*
 * Declares root and cache directory helpers that, as written, return null; loading the class first
 * passes a fixed string to ELibrary's i1.
 */
package com.ixratia.utils;

import com.edog.ELibrary;

import java.io.File;

/**
 * 存储目录工具类
 */
public class StorageDirUtils {
    static {
        ELibrary.getLibrary().i1("Mjk5Ng==");
    }

    public static File getRootDir() {
        return null;
    }

    public static File getCacheRootDir() {
        return null;
    }

    private static File ensureDirectory(File dir) {
        return null;
    }
}
