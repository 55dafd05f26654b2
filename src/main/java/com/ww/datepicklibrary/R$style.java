/*
 * Holds the identifier of the library's single style resource, by_dialog_bottom_top.
 */
package com.ww.datepicklibrary;

public final class R$style {

    public static int by_dialog_bottom_top = 2131887299;

    private R$style() {
    }
}
