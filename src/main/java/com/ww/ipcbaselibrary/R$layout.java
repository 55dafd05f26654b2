/*
 * Integer ids for layout resources, one public static field per layout name, sorted by name. The
 * ipc ids form one consecutive run and the widget ids another, with a gap between the two runs and
 * a further skip after widget_multi_video. Each id must therefore be read from its own field.
 */
package com.ww.ipcbaselibrary;

@SuppressWarnings("ALL")
public final class R$layout {

    private R$layout() {
    }

    public static int ipc_adapter_device_info_base = 2131427533;
    public static int ipc_calendar_day_select_view = 2131427534;
    public static int ipc_day_select_dialog = 2131427535;
    public static int ipc_item_calendar_date = 2131427536;
    public static int ipc_item_calendar_month = 2131427537;
    public static int ipc_item_empty_view_oversea = 2131427538;
    public static int widget_multi_video = 2131427773;
    public static int widget_video_alarm_control = 2131427777;
    public static int widget_video_cloud_control_landscape = 2131427778;
    public static int widget_video_control = 2131427779;
    public static int widget_video_control_landscape = 2131427780;
    public static int widget_video_control_list = 2131427781;
    public static int widget_video_loading = 2131427782;
    public static int widget_video_operate = 2131427783;
    public static int widget_video_operate_landspace = 2131427784;
    public static int widget_video_play = 2131427785;
    public static int widget_video_replay_control = 2131427786;
    public static int widget_video_replay_control_landscape = 2131427787;
}
