/*
 * Single static factory that builds a ResultParser from a ResultHandler and signals failure with
 * SdkException.
 */
package com.alipay.sdk.parse;

import com.alipay.sdk.error.SdkException;
import com.edog.ELibrary;

public final class ParserFactory {
    static {
        ELibrary.getLibrary().i1("Mzc2");
    }

    public static ResultParser createParser(ResultHandler config) throws SdkException {
        return null;
    }
}
