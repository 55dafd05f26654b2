/*
 * Holds the id of an integer resource, not the number itself, which is read through
 * Resources.getInteger.
 */
package com.ww.commonlibrary;

public final class R$integer {
    public static int card_flip_time_full = 2131296261;

    private R$integer() {
    }
}
