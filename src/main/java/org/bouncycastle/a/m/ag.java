package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class ag extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzI5NQ==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
