/*
 * Shared UTF-8 charset for converting Base64 text to and from bytes.
 */
package app.codec.base64;

import java.nio.charset.Charset;

public abstract class Encodings {
    public static final Charset charset = Charset.forName("UTF-8");
}
