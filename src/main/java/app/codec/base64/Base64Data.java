/*
 * Wraps a Base64 string and turns it back into bytes or into a non-negative BigInteger. decode
 * accepts both the '+' '/' and the '-' '_' alphabets, skips every other character, including
 * padding '=', and packs each run of up to four accepted characters into up to three bytes.
 * Equality and hashing use the raw string, so two encodings of the same bytes that differ in
 * alphabet or padding are not equal.
 */
package app.codec.base64;

import utils.DeviceUtils;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

public class Base64Data implements Serializable {
    private static final long serialVersionUID = 1;
    public final String value;

    public Base64Data(String str) {
        // Null is rejected, so value is non-null in every constructed instance.
        if (str == null) {
            throw new IllegalArgumentException("The Base64 value must not be null");
        }
        this.value = str;
    }

    public final byte[] decode() {
        String str = this.value;
        if (str == null || str.isEmpty()) {
            return new byte[0];
        }
        byte[] bytes = str.getBytes(Encodings.charset);
        int length = bytes.length;
        // This is an upper bound at 6 bits per character: 8 characters give 48 bits, or 6 bytes.
        // Skipped characters make the real count smaller, and Arrays.copyOf trims the buffer at
        // the end.
        long maxLength = (length * 6L) >> 3;
        int outputSize = (int) maxLength;
        if (outputSize == maxLength) {
            byte[] output = new byte[outputSize];
            int outPos = 0;
            int inPos = 0;
            while (inPos < bytes.length) {
                int count = 0;
                int bits = 0;
                while (count < 4 && inPos < length) {
                    byte b = bytes[inPos];
                    inPos++;
                    int greaterThanMask = DeviceUtils.greaterThanMask(b, 64) & DeviceUtils.lessThanMask(b, 91);
                    int greaterThanMask2 = DeviceUtils.greaterThanMask(b, 96) & DeviceUtils.lessThanMask(b, 123);
                    int greaterThanMask3 = DeviceUtils.greaterThanMask(b, 47) & DeviceUtils.lessThanMask(b, 58);
                    int equalsMask = DeviceUtils.equalsMask(b, 45);
                    int equalsMask2 = DeviceUtils.equalsMask(b, 43) | equalsMask;
                    int equalsMask3 = DeviceUtils.equalsMask(b, 95);
                    int equalsMask4 = DeviceUtils.equalsMask(b, 47) | equalsMask3;
                    // Candidate values per character class: 'A'-'Z' count from 0, 'a'-'z' from 26
                    // and '0'-'9' from 52. The masks keep exactly one candidate, or 62 for '+' or
                    // '-' and 63 for '/' or '_'.
                    int upperValue = b - 65 + 0;
                    int lowerValue = b - 97 + 26;
                    int digitValue = b - 48 + 52;
                    // 6-bit value of the character, or -1 when it is not a Base64 character
                    int sextet = digitValue ^ (digitValue ^ 0) & greaterThanMask3 - 1
                            | (greaterThanMask - 1 & (upperValue ^ 0) ^ upperValue | greaterThanMask2 - 1 & (lowerValue ^ 0) ^ lowerValue)
                            | equalsMask2 - 1 & 0x3e ^ 0x3e | equalsMask4 - 1 & 0x3f ^ 0x3f
                            | (greaterThanMask | greaterThanMask2 | greaterThanMask3 | equalsMask2 | equalsMask4) - 1 & ~0 ^ 0;
                    // A rejected character does not use up a slot, so whitespace or '=' inside the
                    // text does not shift later bits.
                    if (sextet >= 0) {
                        // Sextets fill the 24-bit group from the top: slot 0 goes to bits 18-23
                        // and slot 3 to bits 0-5.
                        bits |= sextet << (18 - (count * 6));
                        count++;
                    }
                }
                // Two sextets (12 bits) give 1 byte, three give 2 and four give 3, while a lone
                // trailing sextet is discarded. For example, "TWE=" gives sextets 19, 22 and 4, so
                // bits is 0x4D6100 and the bytes are 0x4D and 0x61, "Ma".
                if (count >= 2) {
                    int next = outPos + 1;
                    output[outPos] = (byte) (bits >> 16);
                    if (count >= 3) {
                        output[next] = (byte) (bits >> 8);
                        next++;
                        if (count >= 4) {
                            output[next] = (byte) bits;
                            next++;
                        }
                    }
                    outPos = next;
                }
            }
            return Arrays.copyOf(output, outPos);
        }
        throw new IllegalArgumentException(maxLength + " cannot be cast to int without changing its value.");
    }

    public final BigInteger toBigInteger() {
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, and an empty value gives
        // zero.
        return new BigInteger(1, decode());
    }


    public boolean equals(Object obj) {
        // Any Base64Data with exactly the same string matches, including a Base64Text.
        if ((obj instanceof Base64Data) && obj.toString().equals(this.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
