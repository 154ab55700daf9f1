package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class n extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzMwOQ==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
