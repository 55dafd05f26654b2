/*
 * Holds the int id of one custom attribute. The same value is also listed as entry 3 of
 * R$styleable.CommonInternationalTextView.
 */
package com.ww.commonlibrary;

public final class R$attr {
    public static int custom_text_type = 2130903453;

    private R$attr() {
    }
}
