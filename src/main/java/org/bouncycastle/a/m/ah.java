package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class ah extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzI5Ng==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
