/*
 * Stand-in under the obfuscated name by which the decompiled code knows the Kotlin runtime's
 * null checks (kotlin.jvm.internal.Intrinsics); each member hands on to it.
 */
package w3;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    public static void G(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean p(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void C(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void E(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
