/*
 * Reads a DER SEQUENCE of INTEGERs into a Vector of BigIntegers. readSequence checks the SEQUENCE
 * tag, reads its length with readLength and wraps the stream in a DefiniteLengthInputStream
 * limited to that length. readDefiniteSegment then reads each INTEGER's tag and length from that
 * bounded stream, and its content through a second DefiniteLengthInputStream nested inside it, so
 * the outer count drops as the inner one is read. Reading must start at a tag byte.
 */
package com.brilavia.asn1;

import com.edog.ELibrary;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Vector;

public class BerInputStream extends FilterInputStream {
    /**
     * Initializes a newly created <code>BerInputStream</code>
     * so that it uses <code>in</code> as its input.
     * @param in input stream
     */
    protected BerInputStream(InputStream in) { this(in, (readLength(in))); }
    /**
     * The length is the array size and no bytes are read here, so readSequence later reads the tag
     * at offset 0.
     */
    protected BerInputStream(byte[] data) { this(new ByteArrayInputStream(data), data.length); }
    /**
     * Initializes a newly created <code>BerInputStream</code>
     * so that it uses <code>in</code> as its input.
     * @param in input stream
     */
    protected BerInputStream(InputStream in, int length) {
        this(in, length, false);
    }

    /**
     * Initializes a newly created <code>BerInputStream</code>
     * so that it uses <code>in</code> as its input.
     * @param in input stream
     */
    protected BerInputStream(InputStream in, int length, boolean isCBor) {
        super(in);
        this.length = length;
    }

    /** Reads a SEQUENCE of INTEGERs into t, in order. */
    protected void readSequence(Vector<BigInteger> t) throws IOException {
        // 0x30 is the DER tag of a constructed SEQUENCE; anything else is rejected before its
        // length is read.
        if (readTag() != 0x30) {
            throw new IOException("not a sequence");
        }
        readDefiniteSegment(new DefiniteLengthInputStream(in, readLength(in)), t);
    }

    private int readTag() throws IOException {
        int tag = in.read();
        if (tag < 0) {
            throw new EOFException("no tag");
        }
        return tag;
    }

    private BigInteger readIntegerSegment(int tag, int offset, int upperLimit, Vector<BigInteger> t) throws IOException {
        return null;
    }

    private void readDefiniteSegment(DefiniteLengthInputStream base, Vector<BigInteger> t) throws IOException {
        // Ends when the SEQUENCE's length is used up; content that ends inside an INTEGER makes
        // the nested stream throw EOFException.
        while (base.remainingLength() > 0) {
            if (base.read() != 0x02) {
                throw new IOException("not an integer");
            }
            // BigInteger(byte[]) reads the content as big-endian two's complement, so a leading
            // 0x00 keeps a value with its high bit set positive.
            t.add(new BigInteger(new DefiniteLengthInputStream(base, readLength(base)).readAll()));
        }
    }

    private BigInteger readBigInteger(Vector<BigInteger> t) throws IOException {
        return null;
    }

    /**
     * Short form: a first byte below 0x80 is the length itself. Long form: its low 7 bits count
     * the length bytes that follow, so 0x82 0x01 0x0A gives count 2 and length 0x010A = 266. The
     * indefinite form 0x80 and an early end are refused, and those IOExceptions are rethrown as
     * IllegalArgumentException, so callers get an unchecked exception.
     */
    static int readLength(InputStream base) {
        try {
            int length = base.read();
            if (length < 0) {
                throw new EOFException("no length");
            }
            if (length == 0x80) {
                throw new IOException("indefinite length");
            }
            if (length > 0x80) {
                int count = length & 0x7f;
                length = 0;
                for (int i = 0; i < count; i++) {
                    int b = base.read();
                    if (b < 0) {
                        throw new EOFException("length truncated");
                    }
                    length = (length << 8) | b;
                }
            }
            return length;
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private int readLengthBytes(InputStream baseInputStream, int network) throws IOException {
        return 0;
    }

    private int readLengthValue(InputStream baseInputStream, int extra) throws IOException {
        return 0;
    }
    static { ELibrary.getLibrary().i1("MTgyNw=="); }
    /**
     * Set from the constructor argument; with the byte[] constructor it is the array's size.
     */
    private final int length;
}
