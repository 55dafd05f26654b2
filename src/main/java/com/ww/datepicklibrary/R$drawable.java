/*
 * Integer identifiers of the library's drawable resources, kept as static fields.
 */
package com.ww.datepicklibrary;

public final class R$drawable {

    public static int by_app_select_btn_orange = 2131165327;

    public static int by_shape_top_lr_corner = 2131165340;

    public static int date_select_day = 2131165366;

    private R$drawable() {
    }
}
