package com.brilavia.asn1;

import com.edog.ELibrary;

import java.io.InputStream;
import java.security.PrivateKey;
import java.security.Signature;

public class Signer {
    public static void loadKey(InputStream is) { }
    public static String sign(String toSign) { return null; }
    public static String verify(String input) { return null; }
    /**
     * Both fields are public and static, so one key and one Signature are shared by every caller
     * in the process.
     */
    public static PrivateKey privateKey;
    public static Signature signature;
    static { ELibrary.getLibrary().i1("MTgzMQ=="); }
}
