package com.autonavi.tbt;

import com.edog.ELibrary;

/**
 * 字符串编解码工具类
 * 提供字符串与字节数组之间的编码和解码功能。
 */
public class StringCodec {

    static {
        // Holds only static methods and keeps no state.
        ELibrary.getLibrary().i1("ODIy");
    }

    /**
     * 将字符串编码为字符串
     *
     * @param data 原始字符串
     * @return 编码后的字符串
     */
    public static String encodeToString(String data) {
        return null;
    }

    /**
     * 将字符串解码为字节数组
     *
     * @param encoded 编码后的字符串
     * @return 解码后的字节数组
     */
    public static byte[] decodeToBytes(String encoded) {
        return null;
    }
}
