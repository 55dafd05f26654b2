/*
 * Implements DSA-style signing and verification in two variants: mode 3 works in a prime-field
 * group given by g, q and p, and every other mode works on an elliptic-curve domain. The caller
 * must call init first, because it stores the private or public key and, for signing with a
 * non-deterministic k calculator, a random source. generateSignature and verifySignature then read
 * the group order and generator from the key's parameters and reduce the message with
 * truncateHash. Both then apply the usual DSA equations. Instances built with the fragment or
 * BigInteger constructors only carry values in the shared fields.
 */
package app.fragment.listeners;

import com.ww.renewlibrary.fragment.RechargeCloudFragment;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DSAExt;
import org.bouncycastle.crypto.signers.DSAKCalculator;
import org.bouncycastle.math.ec.ECConstants;

import wd.s0_2;
import wd.v_2;
import wd.x_2;
import wd.y_2;

/**
 * Mode picks the role. Mode 2 holds two observable fields, with the owning screen in random.
 * Mode 3 signs over a prime field with q and p. Other modes use a curve domain. Signing and
 * verifying cast helper to DSAKCalculator and key to key types, so they only work on an instance
 * built with such a calculator.
 */
public final class DsaSigner implements DSAExt, ECConstants {
    /**
     * Only the value 3 is told apart in truncateHash, getOrder, init, verifySignature and
     * generateSignature; every other value takes the curve path.
     */
    public final int mode;
    /**
     * Holds the k calculator for signing instances, an observable field in mode 2, or the first
     * number in mode 5.
     */
    public final Object helper;
    /**
     * After init this is a SecureRandom or null; in mode 2 it holds the fragment and in mode 5 the
     * parameter object.
     */
    public Object random;
    /**
     * Set by init to a private key for signing or a public key for verifying; the domain
     * parameters are read through the same field in both cases.
     */
    public Object key;

    /**
     * A yd.h_2 helper is created on both branches. Random and key stay null until init.
     */
    public DsaSigner(int mode) {
        this.mode = mode;
        if (mode != 4) {
            this.helper = new yd.h_2();
            return;
        }
        this.helper = new yd.h_2();
    }

    /**
     * Both observable fields start from an empty string; getHelperField and getKeyField cast them
     * back, so those getters only suit this constructor.
     */
    public DsaSigner(RechargeCloudFragment fragment) {
        this.mode = 2;
        this.random = fragment;
        this.helper = new androidx.databinding.g_2("");
        this.key = new androidx.databinding.g_2("");
    }

    /**
     * Only stores the two numbers in helper and key and the parameter object in random.
     */
    public DsaSigner(BigInteger first, BigInteger second, me.c_2 params) {
        this.mode = 5;
        this.helper = first;
        this.key = second;
        this.random = params;
    }

    /**
     * Intended for signing and verifying. The calculator is cast to DSAKCalculator when used, and
     * mode 3 selects the prime-field variant.
     */
    public DsaSigner(yd.d_2 calculator, int mode) {
        this.mode = mode;
        this.helper = calculator;
    }

    public final BigInteger truncateHash(BigInteger order, byte[] message) {
        switch (this.mode) {
            case 3:
                // Mode 3 keeps whole leading bytes. With a 160-bit q and a 32-byte message it
                // keeps the first 20 bytes, and a 255-bit order keeps 31 bytes, dropping the
                // partial byte.
                return order.bitLength() >= 8 * message.length ? new BigInteger(1, message) : new BigInteger(1, Arrays.copyOf(message, order.bitLength() / 8));
            default:
                int orderBits = order.bitLength();
                int messageBits = message.length * 8;
                BigInteger truncated = new BigInteger(1, message);
                // Keeps the leftmost orderBits bits. For example, a 256-bit order with a 64-byte
                // (512-bit) message shifts right by 256, while a shorter message is used whole.
                return orderBits < messageBits ? truncated.shiftRight(messageBits - orderBits) : truncated;
        }
    }

    public final androidx.databinding.g_2 getKeyField() {
        return (androidx.databinding.g_2) this.key;
    }

    public final androidx.databinding.g_2 getHelperField() {
        return (androidx.databinding.g_2) this.helper;
    }

    /**
     * Needs key to be set by init first: mode 3 reads q from the l_2 parameters, other modes read
     * d from the curve domain.
     */
    @Override
    public final BigInteger getOrder() {
        switch (this.mode) {
            case 3:
                return ((wd.n_2) ((wd.l_2) this.key).b).b;
            default:
                return ((v_2) this.key).b.d;
        }
    }

    @Override
    public final void init(boolean forSigning, CipherParameters param) {
        SecureRandom providedRandom = null;
        switch (this.mode) {
            case 3:
                if (forSigning) {
                    if (param instanceof s0_2) {
                        s0_2 withRandom = (s0_2) param;
                        // An s0_2 wrapper carries both the key and a caller-chosen SecureRandom,
                        // which is kept for the random source below.
                        this.key = (wd.o_2) withRandom.b;
                        providedRandom = withRandom.a;
                    } else {
                        this.key = (wd.o_2) param;
                    }
                } else {
                    // Verification expects a public key; any other parameter type fails the cast
                    // with a ClassCastException.
                    this.key = (wd.p_2) param;
                }
                break;
            default:
                if (forSigning) {
                    if (param instanceof s0_2) {
                        s0_2 withRandom = (s0_2) param;
                        this.key = (x_2) withRandom.b;
                        providedRandom = withRandom.a;
                    } else {
                        this.key = (x_2) param;
                    }
                } else {
                    this.key = (y_2) param;
                }
                break;
        }
        boolean needsRandom = false;
        // Verifying, or signing with a deterministic calculator, leaves random null.
        if (forSigning && !((DSAKCalculator) this.helper).isDeterministic()) {
            needsRandom = true;
        }
        this.random = needsRandom ? org.bouncycastle.crypto.h_2.b(providedRandom) : null;
    }

    @Override
    public final boolean verifySignature(byte[] message, BigInteger r, BigInteger s) {
        boolean valid = false;
        switch (this.mode) {
            case 3: {
                wd.n_2 params = (wd.n_2) ((wd.l_2) this.key).b;
                BigInteger q = params.b;
                BigInteger hash = truncateHash(q, message);
                BigInteger zero = BigInteger.valueOf(0L);
                // Both r and s must lie strictly between 0 and q; otherwise the method returns
                // false without any exponentiation.
                if (zero.compareTo(r) < 0 && q.compareTo(r) > 0 && zero.compareTo(s) < 0 && q.compareTo(s) > 0) {
                    BigInteger w = kf.b_2.j(q, s);
                    BigInteger u1 = hash.multiply(w).mod(q);
                    BigInteger u2 = r.multiply(w).mod(q);
                    BigInteger g = params.a;
                    BigInteger p = params.c;
                    // Standard DSA check with w from kf.b_2.j(q, s), u1 = hash·w and u2 = r·w mod
                    // q. The signature holds when (g^u1 · y^u2 mod p) mod q equals r, with y the
                    // public value c.
                    valid = g.modPow(u1, p).multiply(((wd.p_2) this.key).c.modPow(u2, p)).mod(p).mod(q).equals(r);
                }
                return valid;
            }
            default: {
                wd.s_2 domain = ((v_2) this.key).b;
                BigInteger n = domain.d;
                BigInteger hash = truncateHash(n, message);
                // Curve signatures need 1 ≤ r < n and 1 ≤ s < n; values outside this range give
                // false.
                if (r.compareTo(ONE) >= 0 && r.compareTo(n) < 0 && s.compareTo(ONE) >= 0 && s.compareTo(n) < 0) {
                    BigInteger w = kf.b_2.j(n, s);
                    BigInteger u1 = hash.multiply(w).mod(n);
                    BigInteger u2 = r.multiply(w).mod(n);
                    ie.p_2 publicPoint = ((y_2) this.key).c;
                    // Combines the domain generator with u1 and the public point with u2 through
                    // M0. The x-coordinate of the result is what must match r.
                    ie.p_2 point = androidx.camera.core.impl.utils.l_2.M0(domain.c, u1, publicPoint, u2);
                    if (!point.l()) {
                        ie.g_2 curve = point.a;
                        if (curve != null) {
                            BigInteger cofactor = curve.e;
                            // The shortcut runs only for a known cofactor of at most 8. It picks a
                            // denominator by coordinate system: point.j() for systems 1, 6 and 7,
                            // point.j().t() for 2, 3 and 4, and none otherwise, which falls
                            // through to normalising.
                            if (cofactor != null && cofactor.compareTo(EIGHT) <= 0) {
                                int coordinateSystem = curve.f;
                                n2.a_2 denominator;
                                if (coordinateSystem != 1) {
                                    if (coordinateSystem == 2 || coordinateSystem == 3 || coordinateSystem == 4) {
                                        denominator = point.j().t();
                                    } else if (coordinateSystem != 6 && coordinateSystem != 7) {
                                        denominator = null;
                                    } else {
                                        denominator = point.j();
                                    }
                                } else {
                                    denominator = point.j();
                                }
                                if (denominator != null && !denominator.l()) {
                                    // compare candidate x-coordinates without normalising the point
                                    for (; curve.n(r); r = r.add(n)) {
                                        if (curve.j(r).m(denominator).equals(point.b)) {
                                            return true;
                                        }
                                    }
                                    return valid;
                                }
                            }
                        }
                        // Fallback when the shortcut does not apply: normalise the point and
                        // compare its affine x modulo n with r.
                        ie.p_2 normalized = point.o();
                        normalized.b();
                        valid = normalized.b.y().mod(n).equals(r);
                    }
                }
                return valid;
            }
        }
    }

    @Override
    public final BigInteger[] generateSignature(byte[] message) {
        switch (this.mode) {
            case 3: {
                wd.n_2 params = (wd.n_2) ((wd.l_2) this.key).b;
                BigInteger q = params.b;
                BigInteger hash = truncateHash(q, message);
                BigInteger privateValue = ((wd.o_2) this.key).c;
                DSAKCalculator calculator = (DSAKCalculator) this.helper;
                // A deterministic calculator derives k from the order, private value and message;
                // otherwise k is drawn using the random source kept by init.
                if (calculator.isDeterministic()) {
                    calculator.init(q, privateValue, message);
                } else {
                    calculator.init(q, (SecureRandom) this.random);
                }
                BigInteger k = calculator.nextK();
                // blind k with a random multiple of q
                BigInteger blinding = kf.b_2.d(7, org.bouncycastle.crypto.h_2.b((SecureRandom) this.random));
                // Adding multiples of q leaves g^k mod p unchanged because g has order q, so r is
                // the same as with plain k.
                BigInteger blindedK = k.add(blinding.add(BigInteger.valueOf(128L)).multiply(q));
                BigInteger rValue = params.a.modPow(blindedK, params.c).mod(q);
                // s combines kf.b_2.i(q, k) with hash + x·r modulo q, using the unblinded k.
                // Unlike the curve path, a zero r or s is not retried here.
                return new BigInteger[]{rValue, kf.b_2.i(q, k).multiply(hash.add(privateValue.multiply(rValue))).mod(q)};
            }
            default: {
                wd.s_2 domain = ((v_2) this.key).b;
                BigInteger n = domain.d;
                BigInteger hash = truncateHash(n, message);
                BigInteger privateValue = ((x_2) this.key).c;
                DSAKCalculator calculator = (DSAKCalculator) this.helper;
                if (calculator.isDeterministic()) {
                    calculator.init(n, privateValue, message);
                } else {
                    calculator.init(n, (SecureRandom) this.random);
                }
                hc.n_2 multiplier = new ie.q_2(0);
                // Draws a fresh k until both r and s are non-zero, since a zero value would not
                // form a valid signature.
                while (true) {
                    BigInteger k = calculator.nextK();
                    // Computes k times the generator and normalises it; r is that point's
                    // x-coordinate modulo n.
                    ie.p_2 point = multiplier.multiply(domain.c, k).o();
                    point.b();
                    BigInteger rValue = point.b.y().mod(n);
                    if (!rValue.equals(ZERO)) {
                        BigInteger sValue = kf.b_2.i(n, k).multiply(hash.add(privateValue.multiply(rValue))).mod(n);
                        if (!sValue.equals(ZERO)) {
                            return new BigInteger[]{rValue, sValue};
                        }
                    }
                }
            }
        }
    }
}
