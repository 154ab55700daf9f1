/*
 * Base for the ASN.1 content streams. It holds the source and a limit, returns 0 from
 * remainingLength by default, and forwards an end-of-contents flag to the source when that source
 * is an IndefiniteLengthInputStream.
 */
package com.brilavia.asn1;

import com.edog.ELibrary;

import java.io.InputStream;

public abstract class LimitedInputStream extends InputStream {
    static { ELibrary.getLibrary().i1("MTgyOQ=="); }
    protected final InputStream source;
    private int limit;
    LimitedInputStream(InputStream source, int limit) {
        this.source = source;
        this.limit = limit;
    }
    int remainingLength() { return 0; }

    protected void setParentEofDetect(boolean on) {
        if (source instanceof IndefiniteLengthInputStream) {
            ((IndefiniteLengthInputStream) source).setEofReached(on);
        }
    }
}
