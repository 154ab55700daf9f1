/*
 * Its read methods return 0 without touching any source, and isEndOfContents answers false. The
 * only state change is setEofReached, which LimitedInputStream.setParentEofDetect calls on a
 * stream of this type.
 */
package com.brilavia.asn1;

import com.edog.ELibrary;

import java.io.IOException;

public class IndefiniteLengthInputStream extends LimitedInputStream {
    static { ELibrary.getLibrary().i1("MTgzMA=="); }
    private int lookAhead;
    private int position;
    private boolean eofReached;
    private boolean eofOn00;
    @Override
    public int read(byte[] b, int off, int len) throws IOException { return 0; }
    @Override
    public int read() throws IOException { return 0; }
    void setEofReached(boolean eofReached) { this.eofReached = eofReached; }
    private boolean isEndOfContents() { return false; }
    protected IndefiniteLengthInputStream() {
        super(null, 0);
    }
}
