/*
 * Integer ids for four color resources, each read through a public static field.
 */
package com.ww.ipcbaselibrary;

@SuppressWarnings("ALL")
public final class R$color {

    private R$color() {
    }

    public static int ipc_alarm_time_select = 2131034252;
    public static int ipc_alarm_title_select = 2131034253;
    public static int ipc_check_day = 2131034254;
    public static int ipc_check_today = 2131034255;
}
