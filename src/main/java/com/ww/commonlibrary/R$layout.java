/*
 * Holds int ids of layout resources, passed to calls such as LayoutInflater.inflate or
 * setContentView to build view trees. The fields are public static and not final, so they are read
 * at runtime rather than inlined. Ids increase with the names' sorted order, with gaps between
 * groups.
 */
package com.ww.commonlibrary;

public final class R$layout {
    public static int activity_net_test = 2131427398;
    public static int activity_scan = 2131427415;
    public static int activity_web_view = 2131427426;
    /**
     * choose_dialog (2131427475) and common_webview_dialog (2131427476) are adjacent, yet the
     * preceding activity_web_view is 2131427426. An id therefore can't be derived by adding an
     * offset to a neighbour.
     */
    public static int choose_dialog = 2131427475;
    public static int common_webview_dialog = 2131427476;
    public static int custom_quickly_recycler_view = 2131427479;
    public static int dialog_change_alarm_email = 2131427497;
    public static int dialog_common_ad_frame = 2131427498;
    public static int dialog_common_notice = 2131427499;
    public static int dialog_common_tip = 2131427500;
    public static int dialog_common_tip_2 = 2131427501;
    public static int dialog_discount = 2131427503;
    public static int dialog_discount_frame = 2131427504;
    public static int dialog_duplicate_order = 2131427505;
    public static int dialog_license_notice = 2131427506;
    public static int dialog_location_permission = 2131427507;
    public static int dialog_meal_update = 2131427508;
    public static int dialog_offline_tip = 2131427509;
    public static int dialog_password_reset_notice = 2131427510;
    public static int dialog_playback_diff = 2131427511;
    public static int dialog_quick_instruct_send = 2131427512;
    public static int dialog_refund = 2131427513;
    public static int dialog_refund_result = 2131427514;
    public static int dialog_review_free_subscribe = 2131427515;
    public static int dialog_update = 2131427516;
    public static int dialog_wifi_selection = 2131427517;
    public static int item_common_ad_info = 2131427547;
    public static int item_currency_txt = 2131427551;
    public static int item_customer_cancel_plan = 2131427552;
    public static int item_customer_cancel_reason = 2131427553;
    public static int item_customer_cancel_result_notice = 2131427554;
    public static int item_devices_information = 2131427559;
    public static int item_devices_information_bottom = 2131427560;
    public static int item_dialog_export = 2131427561;
    public static int item_dialog_single_list = 2131427562;
    /**
     * item_dialog_single_list2 (2131427563) is just one above item_dialog_single_list
     * (2131427562), so a digit in a name does not scale the value.
     */
    public static int item_dialog_single_list2 = 2131427563;
    public static int item_discount_info = 2131427565;
    public static int item_empty_view_oversea = 2131427571;
    public static int item_guide_home_tips = 2131427572;
    public static int item_guide_mine_tips = 2131427573;
    public static int item_guide_mine_tips_bind_subs = 2131427574;
    public static int item_photo_select_view = 2131427585;
    public static int item_photo_view = 2131427586;
    public static int item_reason = 2131427587;
    /**
     * item_renewal_tip (2131427597) and item_renewal_tip_without_imei (2131427598) are separate
     * layouts, and inflating one never yields the other.
     */
    public static int item_renewal_tip = 2131427597;
    public static int item_renewal_tip_without_imei = 2131427598;
    public static int item_single_select = 2131427602;
    public static int item_wifi_select = 2131427605;
    public static int marker_devices_point_arrears = 2131427624;
    public static int marker_devices_point_expire = 2131427625;
    public static int marker_devices_point_info = 2131427626;
    public static int pop_currency_choose = 2131427697;
    public static int pop_show_input_email = 2131427698;
    public static int pop_show_share = 2131427699;
    public static int pop_show_take_photo = 2131427700;
    /**
     * tools_map_1 and tools_map_2 hold the largest ids in the class, 2131427752 and 2131427753,
     * because their names sort last.
     */
    public static int tools_map_1 = 2131427752;
    public static int tools_map_2 = 2131427753;

    private R$layout() {
    }
}
