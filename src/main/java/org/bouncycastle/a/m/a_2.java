package org.bouncycastle.a.m;

import com.edog.ELibrary;

import java.math.BigInteger;

import org.bouncycastle.a.av;
import org.bouncycastle.a.ay;
import org.bouncycastle.a.ba;
import org.bouncycastle.a.be;
import org.bouncycastle.a.bk;
import org.bouncycastle.a.c_2;
import org.bouncycastle.a.d_2;
import org.bouncycastle.a.g_2;
import org.bouncycastle.a.l_2;
import org.bouncycastle.util.BigIntegers;

public class a_2 extends c_2 {
    static {
        ELibrary.getLibrary().i1("MzI4Nw==");
    }

    private l_2 a;

    /**
     * Entries are added in a fixed order: 1, then the bytes of bigInteger, then tag 0 for value,
     * then tag 1 for extraValue.
     */
    public a_2(BigInteger bigInteger, org.bouncycastle.a.ai extraValue, c_2 value) {
        byte[] bytes = BigIntegers.a(bigInteger);
        d_2 vector = new d_2();
        vector.a(new av(1));
        vector.a(new ba(bytes));
        // A null argument leaves its tagged entry out entirely, so the vector holds two to four
        // entries.
        if (value != null) {
            vector.a(new bk(true, 0, value));
        }
        if (extraValue != null) {
            vector.a(new bk(true, 1, extraValue));
        }
        this.a = new be(vector);
    }

    /**
     * Same as the three-argument form with no extra value, so tag 1 never appears.
     */
    public a_2(BigInteger bigInteger, c_2 value) {
        this(bigInteger, null, value);
    }

    /**
     * Keeps the given sequence as is, without checking its entries here.
     */
    public a_2(l_2 sequence) {
        this.a = sequence;
    }

    private g_2 a(int i) {
        return null;
    }

    public BigInteger e() {
        return null;
    }

    public org.bouncycastle.a.ai f() {
        return null;
    }

    @Override
    public ay d() {
        return null;
    }
}
