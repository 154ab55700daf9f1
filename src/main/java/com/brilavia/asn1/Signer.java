package com.brilavia.asn1;

import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.util.Vector;
import java.security.PrivateKey;
import java.security.Signature;

public class Signer {
    /**
     * Loads the merchant's RSA private key from PEM text (PKCS#1: a DER SEQUENCE of INTEGERs
     * version, n, e, d, p, q, dp, dq, qinv) and prepares a SHA1withRSA signature over it.
     */
    public static void loadKey(InputStream is) {
        try {
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "US-ASCII"));
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.startsWith("-----")) {
                    body.append(line.trim());
                }
            }
            Vector<BigInteger> v = new Vector<BigInteger>();
            new BerInputStream(Base64.decode(body.toString())).readSequence(v);
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new RSAPrivateCrtKeySpec(
                    v.get(1), v.get(2), v.get(3), v.get(4), v.get(5), v.get(6), v.get(7), v.get(8)));
            signature = Signature.getInstance("SHA1withRSA");
        } catch (Exception e) {
            throw new IllegalStateException("签名密钥无法读取", e);
        }
    }

    /** The Base64 SHA1withRSA signature of the text's UTF-8 bytes; null for null text. */
    public static synchronized String sign(String toSign) {
        if (toSign == null) {
            return null;
        }
        if (privateKey == null) {
            throw new IllegalStateException("签名密钥未加载");
        }
        try {
            signature.initSign(privateKey);
            signature.update(toSign.getBytes("UTF-8"));
            return new String(Base64.encode(signature.sign()), "US-ASCII");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the sign text of input (see sign). */
    public static String verify(String input) { return sign(input); }
    /**
     * Both fields are public and static, so one key and one Signature are shared by every caller
     * in the process.
     */
    public static PrivateKey privateKey;
    public static Signature signature;
    static { ELibrary.getLibrary().i1("MTgzMQ=="); }
}
