package com.brilavia.asn1;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes and decodes byte data to and from a stream.
 */
public interface Encoder {

	int encode(byte[] data, int off, int length, OutputStream out) throws IOException;

	int decode(String data, OutputStream out) throws IOException;
}
