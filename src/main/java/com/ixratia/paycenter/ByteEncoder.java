package com.ixratia.paycenter;

import com.edog.ELibrary;
import com.ixratia.utils.Md5Util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Holder for a static helper; callers use encodeBytes without creating an instance.
 */
public class ByteEncoder {

	static {
		ELibrary.getLibrary().i1("Mjg4OQ==");
	}

	public static final String encodeBytes(byte[] bytes) {
		// MD5 of the bytes as lower-case hex (WeChat's nonce string)
		try {
			return Md5Util.toHexString(MessageDigest.getInstance("MD5").digest(bytes));
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}
}
