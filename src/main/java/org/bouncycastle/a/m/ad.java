package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class ad extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzI5Mg==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
