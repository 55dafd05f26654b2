/*
 * Stand-in under the obfuscated name by which the decompiled code knows the Kotlin compiler's string
 * helpers (string templates, String.format): k/i concatenate a text and a value, l joins three
 * texts, r formats the first n arguments. The first-commit file of this name is a mix of library
 * internals and stays out of the build.
 */
package android.support.v4.media;

import java.util.Arrays;

public final class i_2 {
    private i_2() {
    }

    public static String k(String text, Object value) {
        return text + value;
    }

    public static String i(String text, Object value) {
        return text + value;
    }

    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    public static String r(Object[] args, int count, String format, String label) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
