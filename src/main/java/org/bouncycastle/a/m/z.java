package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class z extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzMyMQ==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
