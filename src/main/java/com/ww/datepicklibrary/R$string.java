/*
 * Integer identifiers of the library's string resources, p_cancel through p_year, one static field
 * each; the private constructor prevents instances.
 */
package com.ww.datepicklibrary;

public final class R$string {

    public static int p_cancel = 2131820962;

    public static int p_day = 2131820963;

    public static int p_end_time = 2131820964;

    public static int p_hour = 2131820965;

    public static int p_minute = 2131820966;

    public static int p_month = 2131820967;

    public static int p_second = 2131820968;

    public static int p_start_time = 2131820969;

    public static int p_sure = 2131820970;

    public static int p_year = 2131820971;

    private R$string() {
    }
}
