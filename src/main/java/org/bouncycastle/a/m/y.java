package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class y extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzMyMA==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
