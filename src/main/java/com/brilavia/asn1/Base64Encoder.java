package com.brilavia.asn1;

/**
 * Base 64 over BouncyCastle's encoder, which has the same two methods.
 */
public class Base64Encoder extends org.bouncycastle.util.encoders.Base64Encoder implements Encoder {
}
