package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class i extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzMwNA==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
