/*
 * Holds int ids of mipmap image resources, which code turns into drawables through Resources or
 * passes to image setters that take a resource id. As in the sibling classes, the fields are
 * non-final statics rather than constants. Their values climb with the names' sorted order, and
 * the ic_alarm_ group alone runs without gaps from 2131623946 to 2131623972.
 */
package com.ww.commonlibrary;

public final class R$mipmap {
    /**
     * Inside the ic_alarm_ block each name is one above the one before it, for example
     * ic_alarm_acc_off 2131623946 and ic_alarm_acc_on 2131623947. That holds only while no name is
     * added inside the block, so code should refer to the fields rather than to offsets.
     */
    public static int ic_alarm_acc_off = 2131623946;
    public static int ic_alarm_acc_on = 2131623947;
    public static int ic_alarm_displace = 2131623948;
    public static int ic_alarm_erya = 2131623949;
    public static int ic_alarm_fence = 2131623950;
    public static int ic_alarm_hit = 2131623951;
    public static int ic_alarm_left = 2131623952;
    public static int ic_alarm_light_sensation = 2131623953;
    public static int ic_alarm_low_power = 2131623954;
    public static int ic_alarm_msg_selected = 2131623955;
    public static int ic_alarm_msg_unselected = 2131623956;
    public static int ic_alarm_offline_timeout = 2131623957;
    public static int ic_alarm_outage = 2131623958;
    public static int ic_alarm_park_timeout = 2131623959;
    public static int ic_alarm_region = 2131623960;
    public static int ic_alarm_remove = 2131623961;
    public static int ic_alarm_resident = 2131623962;
    public static int ic_alarm_right = 2131623963;
    public static int ic_alarm_road_down = 2131623964;
    public static int ic_alarm_road_up = 2131623965;
    public static int ic_alarm_slow_down = 2131623966;
    public static int ic_alarm_sos = 2131623967;
    public static int ic_alarm_speed = 2131623968;
    public static int ic_alarm_speed_up = 2131623969;
    public static int ic_alarm_turn_around = 2131623970;
    public static int ic_alarm_turnover = 2131623971;
    public static int ic_alarm_vibrate = 2131623972;
    /**
     * After ic_alarm_vibrate (2131623972) the next value is icon_acc_0 at 2131624114, a jump of
     * 142, so the groups are not contiguous.
     */
    public static int icon_acc_0 = 2131624114;
    public static int icon_acc_1 = 2131624115;
    public static int icon_alarm_border = 2131624118;
    public static int icon_alarm_camera_change = 2131624119;
    public static int icon_alarm_icon = 2131624120;
    public static int icon_alarm_move = 2131624121;
    public static int icon_blue_check_1 = 2131624124;
    public static int icon_discount_bottom = 2131624142;
    public static int icon_discount_card = 2131624143;
    public static int icon_discount_top = 2131624145;
    public static int icon_door_close_alarm = 2131624146;
    public static int icon_door_open_alarm = 2131624147;
    public static int icon_empty_view_nodata_oversea = 2131624151;
    /**
     * The nine icon_flag_ ids run from 2131624152 to 2131624160. Picking one by its suffix needs
     * an explicit mapping, because the suffix is text and plays no part in the value.
     */
    public static int icon_flag_ar = 2131624152;
    public static int icon_flag_cn = 2131624153;
    public static int icon_flag_de = 2131624154;
    public static int icon_flag_en = 2131624155;
    public static int icon_flag_es = 2131624156;
    public static int icon_flag_fr = 2131624157;
    public static int icon_flag_it = 2131624158;
    public static int icon_flag_pl = 2131624159;
    public static int icon_flag_ru = 2131624160;
    public static int icon_link = 2131624166;
    public static int icon_recharge_right = 2131624189;
    /**
     * icon_sine_0 to icon_sine_4 happen to be consecutive, 2131624206 to 2131624210, but nothing
     * enforces that. Indexing them by adding n to icon_sine_0 would break once the set changes,
     * whereas an array of the five fields would not.
     */
    public static int icon_sine_0 = 2131624206;
    public static int icon_sine_1 = 2131624207;
    public static int icon_sine_2 = 2131624208;
    public static int icon_sine_3 = 2131624209;
    public static int icon_sine_4 = 2131624210;
    public static int icon_ww_close = 2131624221;
    public static int icon_ww_guide_finger = 2131624226;
    public static int icon_ww_guide_finger_line_bottom = 2131624227;
    public static int icon_ww_guide_finger_line_top = 2131624228;
    public static int icon_ww_loading = 2131624230;
    public static int icon_ww_playback_diff = 2131624234;
    public static int iter_icon_update_bg = 2131624290;
    public static int iter_icon_update_bg_top = 2131624291;
    /**
     * ww_icon_aabb opens the last block at 2131624361, following iter_icon_update_bg_top at
     * 2131624291, because 'w' sorts after 'i'.
     */
    public static int ww_icon_aabb = 2131624361;
    public static int ww_icon_copy = 2131624366;
    public static int ww_icon_default_add_photo = 2131624367;
    public static int ww_icon_default_error_photo = 2131624368;
    public static int ww_icon_default_loading_photo = 2131624369;
    public static int ww_icon_down = 2131624370;
    public static int ww_icon_loading = 2131624375;
    public static int ww_icon_loading_faild = 2131624376;
    public static int ww_icon_loading_success = 2131624377;
    public static int ww_icon_point_alarm = 2131624379;
    public static int ww_icon_rechange_record = 2131624380;
    public static int ww_icon_red_delete = 2131624381;
    public static int ww_icon_renew = 2131624382;

    private R$mipmap() {
    }
}
