/*
 * Wraps an ASN.1 SEQUENCE of exactly two elements, an o0_2 value and a qc.j_2 integer, and encodes
 * them back in that same order.
 */
package crypto.asn1.params;

import qc.a1_2;
import qc.o0_2;
import qc.q_2;
import qc.t_2;

public final class AlgorithmIntegerPair extends qc.l_2 {
    public final o0_2 algorithm;
    public final qc.j_2 value;

    public AlgorithmIntegerPair(t_2 sequence) {
        // Any other element count is rejected, with the sequence included in the message.
        if (sequence.size() != 2) {
            throw new IllegalArgumentException(u1.l_2.g(sequence, new StringBuilder("Bad sequence size: ")));
        }
        this.algorithm = o0_2.o(sequence.o(0));
        this.value = qc.j_2.m(sequence.o(1));
    }

    @Override
    public final q_2 toASN1Primitive() {
        qc.d_2 v = new qc.d_2(2);
        v.a(this.algorithm);
        v.a(this.value);
        return new a1_2(v);
    }
}
