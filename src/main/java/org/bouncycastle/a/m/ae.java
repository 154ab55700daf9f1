package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class ae extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzI5Mw==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
