/*
 * Holds int ids of color resources. The colors themselves are resolved through Resources at
 * runtime.
 */
package com.ww.commonlibrary;

public final class R$color {
    public static int select_color_black_blue_1 = 2131034968;
    public static int select_color_cancel_plan = 2131034970;
    public static int select_color_cancel_reason = 2131034971;

    private R$color() {
    }
}
