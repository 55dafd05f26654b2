/*
 * Stand-in under the obfuscated name that decompiled code uses for the Kotlin runtime's checks
 * (kotlin.jvm.internal.Intrinsics); each member hands on to Intrinsics.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {
    }

    /** checkNotNullParameter */
    public static void G(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNull */
    public static void C(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean p(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue */
    public static void E(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException */
    public static void f2(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
