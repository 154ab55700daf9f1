package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class t extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzMxNQ==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
