/*
 * Builds an ASN.1 SEQUENCE containing the integer 1, the unsigned bytes of a number as an OCTET
 * STRING, and then optional explicit tags [0] for an object and [1] for a bit string. A third
 * constructor keeps an existing sequence as it is. A static initializer passes a fixed string to
 * ELibrary's i1 when the class loads.
 */
package org.bouncycastle.a.m;

import com.edog.ELibrary;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.util.BigIntegers;

public class a_2 extends ASN1Object {
    static {
        ELibrary.getLibrary().i1("MzI4Nw==");
    }

    /**
     * Holds the sequence that a constructor either built or was given.
     */
    private ASN1Sequence a;

    public a_2(BigInteger bigInteger, DERBitString extraValue, ASN1Object value) {
        // Unsigned form drops the sign byte, so 255 becomes the single byte 0xFF instead of 0x00
        // 0xFF.
        byte[] bytes = BigIntegers.asUnsignedByteArray(bigInteger);
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new ASN1Integer(1));
        vector.add(new DEROctetString(bytes));
        // Tag [0] is added before tag [1], so the elements stay in ascending tag order. Each tag
        // is left out when its argument is null.
        if (value != null) {
            vector.add(new DERTaggedObject(true, 0, value));
        }
        if (extraValue != null) {
            vector.add(new DERTaggedObject(true, 1, extraValue));
        }
        this.a = new DERSequence(vector);
    }

    public a_2(BigInteger bigInteger, ASN1Object value) {
        // Passes null for the bit string, so no [1] element is written.
        this(bigInteger, null, value);
    }

    public a_2(ASN1Sequence sequence) {
        this.a = sequence;
    }

    private ASN1Primitive a(int i) {
        return null;
    }

    public BigInteger e() {
        return null;
    }

    public DERBitString f() {
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return null;
    }
}
