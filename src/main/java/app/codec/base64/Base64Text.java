/*
 * Encodes bytes to Base64 text without '=' padding, taking each character from
 * DeviceUtils.sextetToChar, and returns the result as a Base64Data that decode can turn back into
 * bytes. The string constructor is private, so outside code gets instances through encode or
 * ofNullable.
 */
package app.codec.base64;

import utils.DeviceUtils;

public final class Base64Text extends Base64Data{

    public static Base64Text encode(byte[] data) {
        // Null input and empty input both give the empty text.
        int length = data != null ? data.length : 0;
        String str = "";
        if (length != 0) {
            int fullLength = (length / 3) * 3;
            int outLength = 0;
            if (length != 0) {
                // Each full 3-byte group gives four characters, and a remainder of r bytes adds r
                // + 1 more: 5 bytes give 4 + 3 = 7 characters, and 4 bytes give 4 + 2 = 6.
                outLength = (length / 3) << 2;
                int remainder = length % 3;
                if (remainder != 0) {
                    outLength += remainder + 1;
                }
            }
            byte[] out = new byte[outLength];
            int inPos = 0;
            int outPos = 0;
            while (inPos < fullLength) {
                int first = data[inPos] & 255;
                int second = data[inPos + 1] & 255;
                int third = data[inPos + 2] & 255;
                inPos += 3;
                // The three bytes form a big-endian 24-bit group, which is split into four
                // sextets, highest first.
                int bits = third | (first << 16) | (second << 8);
                out[outPos++] = DeviceUtils.sextetToChar((bits >>> 18) & 63);
                out[outPos++] = DeviceUtils.sextetToChar((bits >>> 12) & 63);
                out[outPos++] = DeviceUtils.sextetToChar((bits >>> 6) & 63);
                out[outPos++] = DeviceUtils.sextetToChar((bits >>> 0) & 63);
            }
            int tail = length - fullLength;
            if (tail > 0) {
                int low = 0;
                // Leftover bytes are shifted so the value splits into three sextets, or two for a
                // single byte. For bytes 77 and 97, 77<<10 | 97<<2 = 79236, which gives sextets
                // 19, 22 and 4, and decode reads these back as the same two bytes.
                int high = (data[fullLength] & 255) << 10;
                if (tail == 2) {
                    low = (data[length - 1] & 255) << 2;
                }
                int bits = high | low;
                if (tail == 2) {
                    out[outLength - 3] = DeviceUtils.sextetToChar(bits >> 12);
                    out[outLength - 2] = DeviceUtils.sextetToChar((bits >>> 6) & 63);
                    out[outLength - 1] = DeviceUtils.sextetToChar((bits >>> 0) & 63);
                } else {
                    out[outLength - 2] = DeviceUtils.sextetToChar(bits >> 12);
                    out[outLength - 1] = DeviceUtils.sextetToChar((bits >>> 6) & 63);
                }
            }
            str = new String(out, Encodings.charset);
        }
        return new Base64Text(str);
    }

    /**
     * Returns null for null instead of the exception the constructor would raise.
     */
    public static Base64Text ofNullable(String str) {
        if (str == null) {
            return null;
        }
        return new Base64Text(str);
    }


    public boolean equals(Object obj) {
        if ((obj instanceof Base64Text) && obj.toString().equals(this.value)) {
            return true;
        }
        return false;
    }

    protected Base64Text() {
        super(null);
    }

    private Base64Text(String str) {
        super(str);
    }
}
