/*
 * Holds the integer resource id for the view_ripple drawable.
 */
package com.ww.overseasec;

public final class R$drawable {
    public static int view_ripple = 2131165794;

    private R$drawable() {
    }
}
