package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class g extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzMwMg==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
