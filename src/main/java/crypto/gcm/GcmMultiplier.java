/*
 * Multiplies a field element in place by a fixed value H using a 256-entry table. init puts H in
 * entry 1 and fills every entry k with the product of H and k, read as a polynomial over its bits.
 * multiplyH walks the input one byte at a time from the top, shifting the accumulator eight bits
 * and adding each byte's entry. The mode picks eight-long or four-long words, each with its own
 * reduction constant, and init must run before multiplyH because the table is allocated there.
 */
package crypto.gcm;

import androidx.camera.core.impl.utils.l_2;

import arrays.GcmUtils;

import org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier;

/**
 * Table-based KGCM multiplier. Mode 0 works on 512-bit blocks (8 longs),
 * any other mode on 256-bit blocks (4 longs).
 */
public final class GcmMultiplier implements KGCMMultiplier
{
    public final int mode;
    /**
     * Null until the first init; entry 1 holds the current H and is also the key for skipping a
     * rebuild.
     */
    public long[][] multiplyTable;

    public GcmMultiplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final void init(long[] longArray) {
        switch (mode) {
            case 0:
                // Allocates only on the first call. Later calls compare the new H with entry 1 and
                // return early on an exact match, since OR-ing the word XORs gives zero only when
                // every word agrees.
                if (multiplyTable == null) {
                    multiplyTable = new long[256][8];
                } else if (0L == (0L | (multiplyTable[1][0] ^ longArray[0]) | (multiplyTable[1][1] ^ longArray[1]) | (multiplyTable[1][2] ^ longArray[2]) | (multiplyTable[1][3] ^ longArray[3]) | (multiplyTable[1][4] ^ longArray[4]) | (multiplyTable[1][5] ^ longArray[5]) | (multiplyTable[1][6] ^ longArray[6]) | (multiplyTable[1][7] ^ longArray[7]))) {
                    // The table is already built for this H.
                    return;
                }
                GcmUtils.copy(longArray, multiplyTable[1]);
                // Even entries are the half entry times x, odd entries add H.
                for (int i = 2; i < 256; i += 2) {
                    // Entry i>>1 is always filled before entry i, because entries are built in
                    // increasing order and i>>1 is less than i.
                    long l = this.multiplyTable[i >> 1][0];
                    long l2 = this.multiplyTable[i >> 1][1];
                    long l3 = this.multiplyTable[i >> 1][2];
                    long l4 = this.multiplyTable[i >> 1][3];
                    long l5 = this.multiplyTable[i >> 1][4];
                    long l6 = this.multiplyTable[i >> 1][5];
                    long l7 = this.multiplyTable[i >> 1][6];
                    long l8 = this.multiplyTable[i >> 1][7];
                    // Shifts left one bit across the eight words. When the top bit of word 7 is
                    // set, l8>>63 is all ones, so 0x125 is XORed into word 0.
                    this.multiplyTable[i][0] = (l8 >> 63 & 0x125L) ^ (l << 1);
                    this.multiplyTable[i][1] = (l2 << 1 | l >>> 63);
                    this.multiplyTable[i][2] = (l3 << 1 | l2 >>> 63);
                    this.multiplyTable[i][3] = (l4 << 1 | l3 >>> 63);
                    this.multiplyTable[i][4] = (l5 << 1 | l4 >>> 63);
                    this.multiplyTable[i][5] = (l6 << 1 | l5 >>> 63);
                    this.multiplyTable[i][6] = (l7 << 1 | l6 >>> 63);
                    this.multiplyTable[i][7] = (l8 << 1 | l7 >>> 63);
                    // Each odd entry is the even entry below it XOR H, so entry 3 is entry 2 XOR
                    // entry 1.
                    GcmUtils.xor(this.multiplyTable[i], this.multiplyTable[1], this.multiplyTable[i + 1]);
                }
                break;
            default:
                if (this.multiplyTable == null) {
                    this.multiplyTable = new long[256][4];
                } else if (0L == (0L | (multiplyTable[1][0] ^ longArray[0]) | (multiplyTable[1][1] ^ longArray[1]) | (multiplyTable[1][2] ^ longArray[2]) | (multiplyTable[1][3] ^ longArray[3]))) {
                    // The table is already built for this H.
                    return;
                }
                l_2.I(longArray, multiplyTable[1]);
                for (int i = 2; i < 256; i += 2) {
                    long l = this.multiplyTable[i >> 1][0];
                    long l2 = this.multiplyTable[i >> 1][1];
                    long l3 = this.multiplyTable[i >> 1][2];
                    long l4 = this.multiplyTable[i >> 1][3];
                    // Same doubling over four words, with 0x425 folded in when the top bit of word
                    // 3 overflows.
                    this.multiplyTable[i][0] = ((l4 >> 63 & 0x425L) ^ (l << 1));
                    this.multiplyTable[i][1] = (l2 << 1 | l >>> 63);
                    this.multiplyTable[i][2] = (l3 << 1 | l2 >>> 63);
                    this.multiplyTable[i][3] = (l4 << 1 | l3 >>> 63);
                    l_2.l(this.multiplyTable[i], this.multiplyTable[1], this.multiplyTable[i + 1]);
                }
        }
    }

    @Override
    public final void multiplyH(long[] longArray) {
        switch (mode){
            case 0: {
                long[] z = new long[8];
                // Seeds the accumulator with the entry for byte 63, the top byte of word 7.
                GcmUtils.copy(multiplyTable[0xFF & (int)(longArray[7] >>> 56)], z);
                // Processes the input one byte at a time, shifting and reducing the accumulator.
                for (int i = 62; i >= 0; --i) {
                    final long n = z[0];
                    final long n2 = z[1];
                    final long n3 = z[2];
                    final long n4 = z[3];
                    final long n5 = z[4];
                    final long n6 = z[5];
                    final long n7 = z[6];
                    final long n8 = z[7];
                    // The byte pushed out of word 7 by the eight-bit shift is folded back into
                    // word 0 as n9 ^ n9<<2 ^ n9<<5 ^ n9<<8, which are bits 0, 2, 5 and 8, the same
                    // bits as 0x125.
                    final long n9 = n8 >>> 56;
                    z[0] = ((n9 ^ n9 << 2 ^ n9 << 5 ^ n9 << 8) ^ n << 8);
                    z[1] = (n2 << 8 | n >>> 56);
                    z[2] = (n3 << 8 | n2 >>> 56);
                    z[3] = (n4 << 8 | n3 >>> 56);
                    z[4] = (n5 << 8 | n4 >>> 56);
                    z[5] = (n6 << 8 | n5 >>> 56);
                    z[6] = (n7 << 8 | n6 >>> 56);
                    z[7] = (n8 << 8 | n7 >>> 56);
                    // Byte i sits in word i>>>3 at bit (i&7)*8. For i = 62 that is bits 48 to 55
                    // of word 7, and for i = 0 it is the low byte of word 0.
                    GcmUtils.xor(this.multiplyTable[0xFF & (int)(longArray[i >>> 3] >>> ((i & 0x7) << 3))], z, z);
                }
                // The input is overwritten only after the loop, since the loop still reads
                // longArray.
                GcmUtils.copy(z, longArray);
                break;
            }
            default: {
                long[] z = new long[4];
                l_2.I(multiplyTable[0xFF & (int)(longArray[3] >>> 56)], z);
                // Four-word path over 32 bytes, starting from byte 31 and folding the overflow
                // byte with shifts 2, 5 and 10, the bits of 0x425.
                for (int i = 30; i >= 0; --i) {
                    final long n = z[0];
                    final long n2 = z[1];
                    final long n3 = z[2];
                    final long n4 = z[3];
                    final long n5 = n4 >>> 56;
                    z[0] = ((n5 ^ n5 << 2 ^ n5 << 5 ^ n5 << 10) ^ n << 8);
                    z[1] = (n2 << 8 | n >>> 56);
                    z[2] = (n3 << 8 | n2 >>> 56);
                    z[3] = (n4 << 8 | n3 >>> 56);
                    l_2.l(this.multiplyTable[0xFF & (int)(longArray[i >>> 3] >>> ((i & 0x7) << 3))], z, z);
                }
                l_2.I(z, longArray);
            }
        }
    }
}
