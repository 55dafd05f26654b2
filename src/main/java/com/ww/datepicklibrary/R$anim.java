/*
 * Integer identifiers of the library's animation resources; code refers to them by field name, and
 * the private constructor blocks instantiation.
 */
package com.ww.datepicklibrary;

public final class R$anim {

    public static int by_top_dialog_enter = 2130771992;

    public static int by_top_dialog_exit = 2130771993;

    public static int message_in_anim = 2130772017;

    public static int message_in_anim_tb = 2130772018;

    public static int message_out_anim = 2130772019;

    public static int message_out_anim_tb = 2130772020;

    private R$anim() {
    }
}
