/*
 * Hashes a string with MD5 and turns the 16 digest bytes into 32 lowercase hex characters, two per
 * byte, by looking each half up in the fixed digit table.
 */
package com.ixratia.utils;

import java.security.MessageDigest;

/**
 * MD5加密计算
 */
public class Md5Util {

    /**
     * 字节16进制形式
     */
    private static final String[] HEX_DIGITS = {"0","1","2","3","4","5","6","7","8","9","a","b","c","d","e","f"};


    /**** 字节组转换为16进制字符串 ****/
    public static String toHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHex(b[i]));
        }
        return resultSb.toString();
    }

    /**** 字节转换为16进制字符串 ****/
    private static String byteToHex(byte b) {
        int n = b;
        // Java bytes are signed, so adding 256 brings negative values into 0..255; for example -1
        // becomes 255, giving d1 15 and d2 15, which is "ff".
        if (n < 0) n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    /**
     * MD5加密计算
     *
     * @param param 加密参数
     * @return md5加密字符串
     */
    public static String md5(String param) {
        String encryCode = null;
        try {
            encryCode = new String(param);
            MessageDigest encryGenerator = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
            // that charset.
            byte[] buffer = encryCode.getBytes();
            byte[] resultBuffer = encryGenerator.digest(buffer);
            encryCode = toHexString(resultBuffer);
        } catch (Exception e) {
        }
        return encryCode;
    }


}
