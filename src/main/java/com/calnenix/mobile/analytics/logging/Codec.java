/*
 * Computes a 64-bit hash of a string: hash forwards to computeHash, which mixes each character
 * into a running long and switches between two formulas by the character's index parity.
 */
package com.calnenix.mobile.analytics.logging;

import com.edog.ELibrary;

public class Codec {
    static {
        ELibrary.getLibrary().i1("MzE0OQ==");
    }

    public static String encode(final String str) {
        return null;
    }

    public static String encodeWithKey(final String str, final String key) {
        return null;
    }

    public static String encodeBytes(final byte[] bytes) {
        return null;
    }

    public static byte[] longToBytes(final long val) {
        return null;
    }

    /**
     * Computes the hash value from the provided string.
     * @param str - The string to hash
     * @return - The computed hash.
     */
    public static long hash(final String str) {
        return computeHash(str);
    }

    public static long computeHash(final String str) {
        // Seed value; an empty string skips the loop and returns it unchanged. A null string
        // throws NullPointerException on length().
        long hash = 0xFFFFFFFFAAAAAAAAL;

        for (int i = 0; i < str.length(); ++i) {
            // Even indices mix in the character times hash>>3. Odd indices use
            // ((hash<<11)+c)^(hash>>5), because + binds tighter than ^. Both shifts keep the sign,
            // and overflow wraps silently.
            if ((i & 1) == 0)
                hash ^= ((hash << 7) ^ str.charAt(i) * (hash >> 3));
            else
                hash ^= ~((hash << 11) + str.charAt(i) ^ (hash >> 5));
        }

        return hash;
    }
}
