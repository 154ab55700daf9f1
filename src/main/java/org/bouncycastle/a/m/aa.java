package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class aa extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzI4OQ==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
