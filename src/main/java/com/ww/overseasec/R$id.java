/*
 * Holds integer resource ids for the app_name and test views.
 */
package com.ww.overseasec;

public final class R$id {
    public static int app_name = 2131230858;
    public static int test = 2131231933;

    private R$id() {
    }
}
