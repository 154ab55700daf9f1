package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class q extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzMxMg==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
