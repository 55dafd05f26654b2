// Obfuscated name for members of the Kotlin standard library's kotlin.text.StringsKt that the decompiled code calls; each hands on to the real one.
package kotlin.text;

public final class q_2 {
    private q_2() {
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence j3(CharSequence text) {
        return StringsKt.trim(text);
    }
}
