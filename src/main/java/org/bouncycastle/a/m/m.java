package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class m extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzMwOA==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
