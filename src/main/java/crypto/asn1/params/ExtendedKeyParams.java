/*
 * Parses an ASN.1 SEQUENCE of three to five elements into three required integers (version, p, q),
 * an optional integer j and optional SeededParams. It re-encodes only the fields that are present,
 * in the same order.
 */
package crypto.asn1.params;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;

import qc.a1_2;
import qc.q_2;
import qc.t_2;

public final class ExtendedKeyParams extends qc.l_2 {
    public final qc.j_2 j;
    public final qc.j_2 p;
    public final qc.j_2 q;
    public final SeededParams validationParams;
    public final qc.j_2 version;

    public ExtendedKeyParams(t_2 sequence) {
        if (sequence.size() < 3 || sequence.size() > 5) {
            throw new IllegalArgumentException(u1.l_2.g(sequence, new StringBuilder("Bad sequence size: ")));
        }
        Enumeration elements = sequence.p();
        this.version = qc.j_2.m(elements.nextElement());
        this.p = qc.j_2.m(elements.nextElement());
        this.q = qc.j_2.m(elements.nextElement());
        // The fourth element becomes j only when it is an integer. Otherwise it is kept and tried
        // as the validation parameters.
        ASN1Encodable elem = elements.hasMoreElements() ? (ASN1Encodable) elements.nextElement() : null;
        if (elem != null && (elem instanceof qc.j_2)) {
            this.j = qc.j_2.m(elem);
            elem = elements.hasMoreElements() ? (ASN1Encodable) elements.nextElement() : null;
        } else {
            this.j = null;
        }
        if (elem != null) {
            q_2 algParam = elem.toASN1Primitive();
            // A non-null element that is not an integer is passed through t_2.m and parsed as
            // SeededParams, which needs exactly two elements.
            this.validationParams = (Object) algParam instanceof SeededParams ? (SeededParams) (Object) algParam : algParam != null ? new SeededParams(t_2.m(algParam)) : null;
        } else {
            this.validationParams = null;
        }
    }

    @Override
    public final q_2 toASN1Primitive() {
        // Absent optional fields are left out, so a parsed three-element sequence encodes back to
        // three elements.
        qc.d_2 r = new qc.d_2(5);
        r.a(this.version);
        r.a(this.p);
        r.a(this.q);
        qc.j_2 j = this.j;
        if (j != null) {
            r.a(j);
        }
        SeededParams seededParams = this.validationParams;
        if (seededParams != null) {
            r.a(seededParams);
        }
        return new a1_2(r);
    }
}
