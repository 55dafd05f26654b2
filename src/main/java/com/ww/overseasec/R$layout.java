/*
 * Holds the integer resource id for the activity_splash layout.
 */
package com.ww.overseasec;

public final class R$layout {
    public static int activity_splash = 2131427418;

    private R$layout() {
    }
}
