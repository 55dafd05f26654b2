/*
 * Stand-in under the obfuscated name by which the decompiled dialogs know their countdown holder:
 * b is the timer (a served android.os.CountDownTimer), k() starts it and h() stops it.
 */
package com.bumptech.glide.manager;

import android.os.CountDownTimer;

public class i_2 {
    public Object b;

    public i_2(int kind, int flags) {
    }

    public void k() {
        if (b != null) ((CountDownTimer) b).start();
    }

    public void h() {
        if (b != null) ((CountDownTimer) b).cancel();
    }
}
