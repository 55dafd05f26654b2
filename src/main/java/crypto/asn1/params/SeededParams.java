/*
 * Holds an o0_2 value and an integer counter as a two-element ASN.1 SEQUENCE. It is built either
 * from a parsed sequence or from a raw seed and iteration count.
 */
package crypto.asn1.params;

import qc.a1_2;
import qc.o0_2;
import qc.q_2;
import qc.t_2;

public final class SeededParams extends qc.l_2 {
    public final o0_2 algorithm;
    public final qc.j_2 counter;

    public SeededParams(t_2 sequence) {
        // Exactly two elements are required, and any other count throws with the sequence in the
        // message.
        if (sequence.size() != 2) {
            throw new IllegalArgumentException(u1.l_2.g(sequence, new StringBuilder("Bad sequence size: ")));
        }
        this.algorithm = o0_2.o(sequence.o(0));
        this.counter = qc.j_2.m(sequence.o(1));
    }

    @Override
    public final q_2 toASN1Primitive() {
        qc.d_2 v = new qc.d_2(2);
        v.a(this.algorithm);
        v.a(this.counter);
        return new a1_2(v);
    }

    /**
     * The seed becomes the o0_2 element and iterationCount the integer. A null seed is rejected
     * before any field is assigned.
     */
    public SeededParams(byte[] seed, int iterationCount) {
        if (seed == null) {
            throw new IllegalArgumentException("'seed' cannot be null");
        } else {
            this.algorithm = new o0_2(seed);
            this.counter = new qc.j_2(iterationCount);
        }
    }
}
