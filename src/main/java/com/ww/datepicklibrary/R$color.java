/*
 * Integer identifiers of the library's color resources, one static field per color name, on a
 * class that cannot be instantiated.
 */
package com.ww.datepicklibrary;

public final class R$color {

    public static int by_res_font_main = 2131034164;

    public static int by_res_font_sub = 2131034165;

    public static int by_res_line = 2131034166;

    public static int by_res_white = 2131034167;

    public static int by_select_color_time = 2131034170;

    private R$color() {
    }
}
