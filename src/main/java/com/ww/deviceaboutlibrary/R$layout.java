/*
 * Declares layout id numbers as public static, non-final int fields on a class that cannot be
 * instantiated elsewhere, with values rising in name order. Of its 48 names, 28 also appear in
 * DataBinderMapperImpl's lookup table. A layout id missing from that table makes that mapper's
 * getDataBinder return null.
 */
package com.ww.deviceaboutlibrary;

public final class R$layout {
  public static int activity_alarm_detail = 2131427361;

  public static int activity_alarm_list_single_device = 2131427363;

  public static int activity_batch_recharge = 2131427366;

  public static int activity_bind_device = 2131427368;

  public static int activity_check_fence = 2131427371;

  public static int activity_choose_location_type = 2131427372;

  public static int activity_connect_email_manager = 2131427373;

  public static int activity_device_info = 2131427375;

  public static int activity_device_setting = 2131427376;

  public static int activity_device_switch_ip = 2131427377;

  public static int activity_device_switch_model = 2131427378;

  public static int activity_electric_regional = 2131427380;

  /**
   * 2131427385 is the value traced in DataBinderMapperImpl's getDataBinder example, where it maps
   * to local index 13.
   */
  public static int activity_instruct = 2131427385;

  public static int activity_instruct_history = 2131427386;

  public static int activity_instruct_send = 2131427387;

  public static int activity_instruct_short_cut = 2131427388;

  public static int activity_instruction_web_view = 2131427390;

  public static int activity_regional_choice = 2131427407;

  public static int activity_regional_fence = 2131427408;

  public static int activity_replay = 2131427411;

  public static int activity_replay_v2 = 2131427412;

  public static int activity_switch_device = 2131427419;

  public static int activity_switch_device_icon = 2131427420;

  public static int activity_switch_icon = 2131427421;

  /**
   * adapter_alarm_info and the other adapter_ names have no entry in DataBinderMapperImpl's table.
   */
  public static int adapter_alarm_info = 2131427427;

  public static int adapter_alarm_type = 2131427428;

  public static int adapter_batch_recharge = 2131427429;

  public static int adapter_bind_device_banner = 2131427430;

  public static int adapter_device_model = 2131427432;

  public static int adapter_regional_fence = 2131427434;

  public static int by_travel_select_layout_trackerone = 2131427467;

  public static int dialog_device_binging_notice = 2131427502;

  public static int fragment_alarm_message_list = 2131427518;

  public static int item_alarm_type_filter = 2131427541;

  public static int item_city_fence = 2131427546;

  public static int item_conncet_email_manager = 2131427548;

  public static int item_device_icon_content = 2131427555;

  public static int item_device_icon_show = 2131427556;

  public static int item_device_icon_switch = 2131427557;

  public static int item_device_icon_title = 2131427558;

  public static int item_empty_view_device_model = 2131427570;

  public static int item_region_choice = 2131427590;

  public static int item_save_fence = 2131427600;

  public static int item_select_icon = 2131427601;

  public static int map_alarm_info = 2131427621;

  public static int title_replay_right_view = 2131427749;

  public static int v4_instruct_view_instructions = 2131427770;

  public static int v4_layout_history_item_trackerone = 2131427771;

  private R$layout() {
  }
}
