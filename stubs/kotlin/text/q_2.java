// Obfuscated name for members of the Kotlin standard library's kotlin.text.StringsKt that the decompiled code calls; each hands on to the real one.
package kotlin.text;

public final class q_2 {
    private q_2() {
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence j3(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** indexOf(other, startIndex, ignoreCase); the last argument is the default-arguments mask. */
    public static int J2(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
