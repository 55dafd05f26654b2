/*
 * Stand-in under the obfuscated name that decompiled code uses for utilcode's ToastUtils
 * (com.blankj.utilcode.util.ToastUtils); each member hands on to the served ToastUtils.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class a0_2 {
    private a0_2() {
    }

    /** show with a Toast duration (Toast.LENGTH_SHORT / Toast.LENGTH_LONG) */
    public static void a(CharSequence text, int duration) {
        if (duration == Toast.LENGTH_LONG) {
            ToastUtils.showLong(text);
        } else {
            ToastUtils.showShort(text);
        }
    }

    /** showShort */
    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }

    /** showShort */
    public static void c(CharSequence text) {
        ToastUtils.showShort(text);
    }

    /** showShort */
    public static void d(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
