package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class v extends org.bouncycastle.a.q.ab {
    static {
        ELibrary.getLibrary().i1("MzMxNw==");
    }

    @Override
    protected org.bouncycastle.a.q.aa a() {
        return null;
    }
}
