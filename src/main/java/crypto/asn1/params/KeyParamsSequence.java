/*
 * Parses an ASN.1 SEQUENCE of three to five elements into version, p and q integers, an optional
 * integer j and an optional AlgorithmIntegerPair. It encodes the present fields back in the same
 * order.
 */
package crypto.asn1.params;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;

import qc.a1_2;
import qc.q_2;
import qc.t_2;

public final class KeyParamsSequence extends qc.l_2 {
    /**
     * Stays null when the fourth element is missing or is not an integer. It is not final, so
     * callers can assign it after parsing.
     */
    public qc.j_2 j;
    public final qc.j_2 p;
    public final qc.j_2 q;
    /**
     * Stays null when no element follows version, p, q and j. It is not final, so it can be set
     * after parsing.
     */
    public AlgorithmIntegerPair validationParams;
    public final qc.j_2 version;

    public KeyParamsSequence(t_2 sequence) {
        if (sequence.size() < 3 || sequence.size() > 5) {
            throw new IllegalArgumentException(u1.l_2.g(sequence, new StringBuilder("Bad sequence size: ")));
        }
        Enumeration elements = sequence.p();
        this.version = qc.j_2.m(elements.nextElement());
        this.p = qc.j_2.m(elements.nextElement());
        this.q = qc.j_2.m(elements.nextElement());
        ASN1Encodable elem = elements.hasMoreElements() ? (ASN1Encodable) elements.nextElement() : null;
        // A fourth element that is not an integer skips j and is then parsed as the pair.
        if (elem != null && (elem instanceof qc.j_2)) {
            this.j = qc.j_2.m(elem);
            elem = elements.hasMoreElements() ? (ASN1Encodable) elements.nextElement() : null;
        }
        if (elem != null) {
            q_2 primitive = elem.toASN1Primitive();
            this.validationParams = (Object) primitive instanceof AlgorithmIntegerPair ? (AlgorithmIntegerPair) (Object) primitive : primitive != null ? new AlgorithmIntegerPair(t_2.m(primitive)) : null;
        }
    }

    /**
     * Returns null for a null argument instead of throwing; otherwise a non-null argument goes to
     * the constructor.
     */
    public static KeyParamsSequence getInstance(t_2 parms) {
        return (parms == null || ((Object) parms instanceof KeyParamsSequence)) ? (KeyParamsSequence) (Object) parms : new KeyParamsSequence(parms);
    }

    @Override
    public final q_2 toASN1Primitive() {
        // The optional fields are appended only when set, so the encoded length ranges from three
        // to five.
        qc.d_2 v = new qc.d_2(5);
        v.a(this.version);
        v.a(this.p);
        v.a(this.q);
        qc.j_2 j = this.j;
        if (j != null) {
            v.a(j);
        }
        AlgorithmIntegerPair algorithmIntegerPair = this.validationParams;
        if (algorithmIntegerPair != null) {
            v.a(algorithmIntegerPair);
        }
        return new a1_2(v);
    }
}
