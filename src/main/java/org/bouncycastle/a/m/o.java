package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class o extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzMxMA==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
