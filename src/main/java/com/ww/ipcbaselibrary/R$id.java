/*
 * Integer ids for views and other id resources, one public static field per name, with the
 * uppercase CONTROL_TYPE names sorted ahead of the lowercase ones. The values rise with the name
 * order but skip numbers, so code must use each field by name and never derive one id by adding to
 * another.
 */
package com.ww.ipcbaselibrary;

@SuppressWarnings("ALL")
public final class R$id {

    private R$id() {
    }

    /**
     * The seven CONTROL_TYPE ids form one consecutive run, from CONTROL_TYPE_ALARM to
     * CONTROL_TYPE_REPLAY_FULLSCREEN.
     */
    public static int CONTROL_TYPE_ALARM = 2131230727;
    public static int CONTROL_TYPE_ALARM_FULLSCREEN = 2131230728;
    public static int CONTROL_TYPE_LIST = 2131230729;
    public static int CONTROL_TYPE_LIVE = 2131230730;
    public static int CONTROL_TYPE_LIVE_FULLSCREEN = 2131230731;
    public static int CONTROL_TYPE_REPLAY = 2131230732;
    public static int CONTROL_TYPE_REPLAY_FULLSCREEN = 2131230733;
    public static int battery_container = 2131230886;
    public static int battery_view = 2131230887;
    public static int bottom_shadow = 2131230897;
    public static int calendar_view = 2131230938;
    public static int click_layout = 2131230985;
    public static int cover_image = 2131231025;
    public static int easy_layout = 2131231122;
    public static int expired_btn = 2131231173;
    public static int finish = 2131231196;
    public static int image_first_frame = 2131231282;
    public static int item_view = 2131231320;
    public static int layout_network = 2131231361;
    public static int msg = 2131231487;
    public static int msg_sub = 2131231488;
    public static int name_device = 2131231515;
    public static int nodata = 2131231538;
    public static int operate_view = 2131231571;
    public static int operation_operate = 2131231572;
    public static int operation_record = 2131231573;
    public static int operation_screen_shot = 2131231574;
    public static int operation_talk = 2131231575;
    /**
     * The player ids run without gaps from player_container to player_voice and are followed
     * directly by playing_btn and playing_loading.
     */
    public static int player_container = 2131231615;
    public static int player_container_2 = 2131231616;
    public static int player_container_layout = 2131231617;
    public static int player_full_screen = 2131231618;
    public static int player_operate_layout = 2131231619;
    public static int player_overlay = 2131231620;
    public static int player_record_time = 2131231621;
    public static int player_resolution = 2131231622;
    public static int player_speed = 2131231623;
    public static int player_split_screen = 2131231624;
    public static int player_video_detail = 2131231625;
    public static int player_view = 2131231626;
    public static int player_voice = 2131231627;
    public static int playing_btn = 2131231628;
    public static int playing_loading = 2131231629;
    public static int ptz_position_view = 2131231659;
    public static int recharge_notice = 2131231683;
    public static int recycler_view = 2131231687;
    /**
     * Ordering follows spelling, not meaning: replay_fifth is one lower than replay_first, and
     * replay_second comes after replay_recycler_view.
     */
    public static int replay_fifth = 2131231710;
    public static int replay_first = 2131231711;
    public static int replay_fourth = 2131231712;
    public static int replay_icon_last = 2131231713;
    public static int replay_icon_next = 2131231714;
    public static int replay_name = 2131231721;
    public static int replay_recycler_view = 2131231723;
    public static int replay_second = 2131231727;
    public static int replay_seventh = 2131231729;
    public static int replay_sixth = 2131231730;
    public static int replay_third = 2131231735;
    public static int replay_tips = 2131231736;
    public static int replay_title = 2131231737;
    /**
     * right follows replay_title with a jump of 14, one of the gaps that make arithmetic on ids
     * unreliable.
     */
    public static int right = 2131231751;
    public static int root = 2131231756;
    public static int root_layout = 2131231757;
    public static int root_view = 2131231758;
    public static int screen_image = 2131231771;
    public static int status = 2131231883;
    public static int sure = 2131231908;
    public static int top_shadow = 2131231999;
    public static int videoTimeView_landscape = 2131232043;
    public static int video_control_view = 2131232044;
}
