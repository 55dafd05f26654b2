/*
 * Holds int ids of drawable resources, which are resolved to Drawables through Resources at
 * runtime. Values rise with the names' sorted order but skip numbers, so one id can't be computed
 * from another.
 */
package com.ww.commonlibrary;

public final class R$drawable {
    public static int common_selector_3 = 2131165364;
    public static int icon_tram_qp = 2131165401;
    public static int select_bg_cancel_reason = 2131165513;
    public static int selector_bg_cancel_check = 2131165522;
    public static int selector_blue_check = 2131165526;
    public static int selector_discount_btn = 2131165535;
    public static int selector_last_devices = 2131165551;
    public static int selector_next_devices = 2131165559;
    public static int selector_sure_style = 2131165567;
    /**
     * The digits in these names are not offsets: shape_2 is 2131165572 and shape_6 is the very
     * next value, 2131165573.
     */
    public static int shape_1 = 2131165571;
    public static int shape_2 = 2131165572;
    public static int shape_6 = 2131165573;
    public static int shape_blue_gradient = 2131165582;
    public static int shape_blue_rect = 2131165583;
    public static int shape_blue_rect_1 = 2131165584;
    public static int shape_cancel_plan_input = 2131165586;
    public static int shape_gray_circle = 2131165617;
    public static int shape_red_rect = 2131165633;

    private R$drawable() {
    }
}
