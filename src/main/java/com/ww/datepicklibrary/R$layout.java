/*
 * Integer identifiers of the library's layout resources. item_calendar is the one
 * DataBinderMapperImpl registers in layoutIds, pairing it with the tag layout/item_calendar_0.
 */
package com.ww.datepicklibrary;

public final class R$layout {

    public static int by_date_pick_view = 2131427451;

    public static int by_extral_view = 2131427457;

    public static int by_item_date_pick = 2131427458;

    public static int by_show_time_filter = 2131427464;

    public static int by_time_select_view = 2131427465;

    public static int by_travel_select_layout = 2131427466;

    public static int item_calendar = 2131427542;

    public static int item_calendar_date = 2131427543;

    public static int item_calendar_month = 2131427544;

    private R$layout() {
    }
}
