/*
 * Integer identifiers for views declared in the library's layouts, one static field per id name.
 * Several names come in variants, such as loop_view through loop_view_4 or the start and end time
 * pairs, and each variant has its own value. The numbers are opaque keys: code refers to them by
 * field name, and the private constructor stops instantiation.
 */
package com.ww.datepicklibrary;

public final class R$id {

    public static int cancel = 2131230940;

    public static int change_device = 2131230963;

    public static int end_time = 2131231143;

    public static int end_time_lable = 2131231144;

    public static int extra_label = 2131231178;

    public static int extra_layout = 2131231179;

    public static int extra_txt = 2131231181;

    public static int fun_view = 2131231226;

    public static int location_type = 2131231420;

    public static int location_type_label = 2131231421;

    public static int loop_view = 2131231427;

    public static int loop_view_2 = 2131231428;

    public static int loop_view_3 = 2131231429;

    public static int loop_view_4 = 2131231430;

    public static int month = 2131231478;

    public static int month_text = 2131231484;

    public static int name = 2131231514;

    public static int name_device = 2131231515;

    public static int pick_view = 2131231612;

    public static int radio_gp = 2131231677;

    public static int recycler_view = 2131231687;

    public static int start_time = 2131231867;

    public static int start_time_lable = 2131231868;

    public static int sure = 2131231908;

    public static int title = 2131231966;

    public static int year_text = 2131232086;

    private R$id() {
    }
}
