package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class r extends org.bouncycastle.asn1.x9.X9ECParametersHolder {
    static {
        ELibrary.getLibrary().i1("MzMxMw==");
    }

    @Override
    protected org.bouncycastle.asn1.x9.X9ECParameters createParameters() {
        return null;
    }
}
