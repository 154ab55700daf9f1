/*
 * Limits reads from a source stream to a fixed number of bytes, counting remaining down on each
 * read and returning -1 once it reaches zero. A source that ends early throws EOFException naming
 * the length and the shortfall. Reaching zero, including a zero length at construction, calls
 * setParentEofDetect(true) so an indefinite-length parent can be told. readAll drains what is left
 * into one array.
 */
package com.brilavia.asn1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class DefiniteLengthInputStream extends LimitedInputStream {
    private static final byte[] EMPTY_BYTES = new byte[0];
    private int remaining;
    private final int length;
    DefiniteLengthInputStream(InputStream in, int length) {
        super(in, length);
        if (length < 0) {
            throw new IllegalArgumentException("negative lengths not allowed");
        }
        this.length = length;
        this.remaining = length;
        if (length == 0) {
            setParentEofDetect(true);
        }
    }

    @Override
    int remainingLength() {
        return remaining;
    }
    @Override
    public int read() throws IOException {
        // Checked before touching the source, so a read past the end never consumes the parent's
        // next bytes.
        if (remaining == 0) {
            return -1;
        }
        int i = source.read();
        if(i < 0) {
            throw new EOFException("DEF length " + length + " object truncated by " + remaining);
        }
        --remaining;
        if (remaining == 0) {
            setParentEofDetect(true);
        }
        return i;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if(remaining == 0) { return -1; }
        // Caps the request: asking for 10 bytes with 4 left reads at most 4.
        int toRead = Math.min(len, remaining);
        int numRead = source.read(buf, off, toRead);
        if(numRead < 0) {
            throw new EOFException("DEF length " + length + " object truncated by " + remaining);
        }
        if((remaining -= numRead) == 0) {
            setParentEofDetect(true);
        }
        return numRead;
    }

    byte[] readAll() throws IOException {
        byte[] bytes;
        if(remaining == 0) {
            return EMPTY_BYTES;
        }
        else {
            bytes = new byte[remaining];
            // readFully returns how many bytes arrived; with 5 expected and 3 read, remaining
            // becomes 2 and the message says truncated by 2.
            if((remaining -= readFully(source, bytes)) != 0) {
                throw new EOFException("DEF length " + length + " object truncated by " + remaining);
            }
            setParentEofDetect(true);
            return bytes;
        }
    }

    private int readFully(InputStream in, byte[] buffer) throws IOException {
        return readFully(in, buffer, 0, buffer.length);
    }

    /**
     * Loops because one read may return fewer bytes than asked; it stops early only at end of
     * stream.
     */
    private int readFully(InputStream in, byte[] b, int off, int len) throws IOException {
        int totalRead = 0;
        while (totalRead < len) {
            int numRead = in.read(b, off + totalRead, len - totalRead);
            if(numRead < 0) { break; }
            totalRead += numRead;
        }
        return totalRead;
    }
}
