/*
 * Integer ids for drawable resources, one public static field per name, in name order. The values
 * rise with the names but jump between groups, for example from ipc_top_shadow to
 * selector_ipc_full_screen_btn and again to shape_ipc_playing_bg. The ids are therefore not
 * contiguous, and each one must be read from its field rather than computed from a neighbour.
 */
package com.ww.ipcbaselibrary;

@SuppressWarnings("ALL")
public final class R$drawable {

    private R$drawable() {
    }

    public static int ipc_adjust_seek_btn = 2131165407;
    public static int ipc_battery_corner = 2131165408;
    public static int ipc_bottom_corner = 2131165409;
    public static int ipc_bottom_shadow = 2131165410;
    public static int ipc_devcice_online = 2131165411;
    public static int ipc_shape_white_corner_frame = 2131165412;
    public static int ipc_shape_white_corner_solid_10 = 2131165413;
    public static int ipc_top_shadow = 2131165414;
    public static int selector_ipc_full_screen_btn = 2131165536;
    public static int selector_ipc_full_screen_talk = 2131165537;
    public static int selector_ipc_last_date_btn = 2131165538;
    public static int selector_ipc_operate = 2131165539;
    public static int selector_ipc_playing = 2131165540;
    public static int selector_ipc_playing_alarm = 2131165541;
    public static int selector_ipc_preview_date_btn = 2131165542;
    public static int selector_ipc_record = 2131165543;
    public static int selector_ipc_record_white = 2131165544;
    public static int selector_ipc_screen_shot = 2131165545;
    public static int selector_ipc_split_screen = 2131165546;
    public static int selector_ipc_split_screen_checked = 2131165547;
    public static int selector_ipc_split_screen_checked_0 = 2131165548;
    public static int selector_ipc_talk = 2131165549;
    public static int selector_ipc_voice = 2131165550;
    public static int shape_ipc_playing_bg = 2131165621;
    public static int shape_ipc_record_time = 2131165622;
    public static int shape_ipc_red_circle = 2131165623;
    public static int shape_ipc_resolution = 2131165624;
    /**
     * shape_red_corner is not one above shape_ipc_resolution, another gap in the sequence.
     */
    public static int shape_red_corner = 2131165632;
}
