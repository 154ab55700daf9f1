package com.ixratia.paycenter;

import com.edog.ELibrary;

/**
 * Holder for a static helper; callers use encodeBytes without creating an instance.
 */
public class ByteEncoder {

	static {
		ELibrary.getLibrary().i1("Mjg4OQ==");
	}

	public static final String encodeBytes(byte[] bytes) {
		return null;
	}
}
