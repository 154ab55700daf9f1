/*
 * Elliptic-curve parameter holder whose static initializer passes a fixed string to ELibrary's i1
 * on loading.
 */
package org.bouncycastle.a.m;

import com.edog.ELibrary;

final class u extends org.bouncycastle.asn1.x9.X9ECParametersHolder {
    static {
        ELibrary.getLibrary().i1("MzMxNg==");
    }

    @Override
    protected org.bouncycastle.asn1.x9.X9ECParameters createParameters() {
        return null;
    }
}
