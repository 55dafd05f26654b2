/*
 * Integer ids for mipmap images, one public static field per name, all prefixed ipc_icon. The
 * values run consecutively in name order from ipc_icon_default_loading_photo to
 * ipc_icon_ww_voice_1, so adjacent names differ by one, but each id should still be read from its
 * field by name. Names that end in _0 and _1, such as ipc_icon_ww_record_0 and
 * ipc_icon_ww_record_1, are separate resources with separate ids.
 */
package com.ww.ipcbaselibrary;

@SuppressWarnings("ALL")
public final class R$mipmap {

    private R$mipmap() {
    }

    public static int ipc_icon_default_loading_photo = 2131624255;
    public static int ipc_icon_ww_alarm_date_select = 2131624256;
    public static int ipc_icon_ww_alarm_playing = 2131624257;
    public static int ipc_icon_ww_alarm_stop = 2131624258;
    public static int ipc_icon_ww_full_screen = 2131624259;
    public static int ipc_icon_ww_full_screen_close = 2131624260;
    public static int ipc_icon_ww_full_screen_talk_1 = 2131624261;
    public static int ipc_icon_ww_loading = 2131624262;
    public static int ipc_icon_ww_operate_0 = 2131624263;
    public static int ipc_icon_ww_operate_1 = 2131624264;
    public static int ipc_icon_ww_play_back = 2131624265;
    public static int ipc_icon_ww_playing = 2131624266;
    public static int ipc_icon_ww_recharge = 2131624267;
    public static int ipc_icon_ww_record_0 = 2131624268;
    public static int ipc_icon_ww_record_1 = 2131624269;
    public static int ipc_icon_ww_record_white_0 = 2131624270;
    public static int ipc_icon_ww_screen_shot_0 = 2131624271;
    /**
     * The plain, alarm and white screen_shot variants each have their own id rather than sharing
     * one.
     */
    public static int ipc_icon_ww_screen_shot_alarm_0 = 2131624272;
    public static int ipc_icon_ww_screen_shot_white_0 = 2131624273;
    public static int ipc_icon_ww_setting = 2131624274;
    public static int ipc_icon_ww_split_screen = 2131624275;
    public static int ipc_icon_ww_split_screen_cancel = 2131624276;
    public static int ipc_icon_ww_stop = 2131624277;
    public static int ipc_icon_ww_talk_0 = 2131624278;
    public static int ipc_icon_ww_talk_1 = 2131624279;
    public static int ipc_icon_ww_video_date = 2131624280;
    public static int ipc_icon_ww_video_detail = 2131624281;
    public static int ipc_icon_ww_video_last_0 = 2131624282;
    public static int ipc_icon_ww_video_last_1 = 2131624283;
    public static int ipc_icon_ww_video_mills_back = 2131624284;
    public static int ipc_icon_ww_video_mills_preview = 2131624285;
    public static int ipc_icon_ww_video_preview_0 = 2131624286;
    public static int ipc_icon_ww_video_preview_1 = 2131624287;
    public static int ipc_icon_ww_voice_0 = 2131624288;
    public static int ipc_icon_ww_voice_1 = 2131624289;
}
