/*
 * Lists image resource IDs under prefix 0x7f0e. Many come in families named by a shared stem plus
 * a state word or a number, and each family's members get IDs in text order of their names, not
 * numeric order. Code that picks an image by state or number must map each case to its field
 * explicitly. Adding a number to one ID does not reach the next member in numeric order.
 */
package com.ww.yfbaselibrary;

public final class R$mipmap {
  /**
   * app_back_black and app_back_white take entries 0x0000 and 0x0001, the lowest in this class.
   */
  public static int app_back_black = 0x7f0e0000;

  public static int app_back_white = 0x7f0e0001;

  public static int by_icon_alarm_right = 0x7f0e0002;

  public static int device_icon_holder = 0x7f0e0007;

  public static int ic_address = 0x7f0e0008;

  public static int ic_alarm = 0x7f0e0009;

  /**
   * The six ic_device_cat_ states run from 0x0027 to 0x002c in text order: dring, mapping,
   * needpay, offline, sleep, static.
   */
  public static int ic_device_cat_dring = 0x7f0e0027;

  public static int ic_device_cat_mapping = 0x7f0e0028;

  public static int ic_device_cat_needpay = 0x7f0e0029;

  public static int ic_device_cat_offline = 0x7f0e002a;

  public static int ic_device_cat_sleep = 0x7f0e002b;

  public static int ic_device_cat_static = 0x7f0e002c;

  /**
   * The ic_device_cattle_ set repeats the same six states at 0x002d to 0x0032. It sorts after the
   * cat_ set because "_" comes before "t" in character order.
   */
  public static int ic_device_cattle_dring = 0x7f0e002d;

  public static int ic_device_cattle_mapping = 0x7f0e002e;

  public static int ic_device_cattle_needpay = 0x7f0e002f;

  public static int ic_device_cattle_offline = 0x7f0e0030;

  public static int ic_device_cattle_sleep = 0x7f0e0031;

  public static int ic_device_cattle_static = 0x7f0e0032;

  /**
   * ic_device_dog_ has the same six states at 0x0033 to 0x0038.
   */
  public static int ic_device_dog_dring = 0x7f0e0033;

  public static int ic_device_dog_mapping = 0x7f0e0034;

  public static int ic_device_dog_needpay = 0x7f0e0035;

  public static int ic_device_dog_offline = 0x7f0e0036;

  public static int ic_device_dog_sleep = 0x7f0e0037;

  public static int ic_device_dog_static = 0x7f0e0038;

  /**
   * The ic_device_driving_ numbers run 1, 12 to 18, 2, 3, 4, 5, 7 across 0x0039 to 0x0045. So _12
   * sits just after _1, and _2 only arrives at 0x0041. This class has no field for 6, 8, 9, 10 or
   * 11.
   */
  public static int ic_device_driving_1 = 0x7f0e0039;

  public static int ic_device_driving_12 = 0x7f0e003a;

  public static int ic_device_driving_13 = 0x7f0e003b;

  public static int ic_device_driving_14 = 0x7f0e003c;

  public static int ic_device_driving_15 = 0x7f0e003d;

  public static int ic_device_driving_16 = 0x7f0e003e;

  public static int ic_device_driving_17 = 0x7f0e003f;

  public static int ic_device_driving_18 = 0x7f0e0040;

  public static int ic_device_driving_2 = 0x7f0e0041;

  public static int ic_device_driving_3 = 0x7f0e0042;

  public static int ic_device_driving_4 = 0x7f0e0043;

  public static int ic_device_driving_5 = 0x7f0e0044;

  public static int ic_device_driving_7 = 0x7f0e0045;

  /**
   * ic_device_horse_mapping at 0x0046 sorts ahead of the ic_device_hourse_ states at 0x0047 to
   * 0x004b because "r" comes before "u". That later group has five states and no mapping entry.
   */
  public static int ic_device_horse_mapping = 0x7f0e0046;

  public static int ic_device_hourse_dring = 0x7f0e0047;

  public static int ic_device_hourse_needpay = 0x7f0e0048;

  public static int ic_device_hourse_offline = 0x7f0e0049;

  public static int ic_device_hourse_sleep = 0x7f0e004a;

  public static int ic_device_hourse_static = 0x7f0e004b;

  /**
   * The ic_device_man_ set has five states, dring, needpay, offline, sleep and static, at 0x004c
   * to 0x0050, with no mapping entry.
   */
  public static int ic_device_man_dring = 0x7f0e004c;

  public static int ic_device_man_needpay = 0x7f0e004d;

  public static int ic_device_man_offline = 0x7f0e004e;

  public static int ic_device_man_sleep = 0x7f0e004f;

  public static int ic_device_man_static = 0x7f0e0050;

  /**
   * ic_device_needpay_ follows the same 1, 12 to 18, 2, 3, 4, 5, 7 order as the driving set, at
   * 0x0051 to 0x005d. With 13 members, entry = 0x0051 plus position, so _7 at position 12 is
   * 0x005d.
   */
  public static int ic_device_needpay_1 = 0x7f0e0051;

  public static int ic_device_needpay_12 = 0x7f0e0052;

  public static int ic_device_needpay_13 = 0x7f0e0053;

  public static int ic_device_needpay_14 = 0x7f0e0054;

  public static int ic_device_needpay_15 = 0x7f0e0055;

  public static int ic_device_needpay_16 = 0x7f0e0056;

  public static int ic_device_needpay_17 = 0x7f0e0057;

  public static int ic_device_needpay_18 = 0x7f0e0058;

  public static int ic_device_needpay_2 = 0x7f0e0059;

  public static int ic_device_needpay_3 = 0x7f0e005a;

  public static int ic_device_needpay_4 = 0x7f0e005b;

  public static int ic_device_needpay_5 = 0x7f0e005c;

  public static int ic_device_needpay_7 = 0x7f0e005d;

  /**
   * ic_device_offline_ uses the same 13 numbers, at 0x005e to 0x006a.
   */
  public static int ic_device_offline_1 = 0x7f0e005e;

  public static int ic_device_offline_12 = 0x7f0e005f;

  public static int ic_device_offline_13 = 0x7f0e0060;

  public static int ic_device_offline_14 = 0x7f0e0061;

  public static int ic_device_offline_15 = 0x7f0e0062;

  public static int ic_device_offline_16 = 0x7f0e0063;

  public static int ic_device_offline_17 = 0x7f0e0064;

  public static int ic_device_offline_18 = 0x7f0e0065;

  public static int ic_device_offline_2 = 0x7f0e0066;

  public static int ic_device_offline_3 = 0x7f0e0067;

  public static int ic_device_offline_4 = 0x7f0e0068;

  public static int ic_device_offline_5 = 0x7f0e0069;

  public static int ic_device_offline_7 = 0x7f0e006a;

  /**
   * ic_device_sheep_ has the six states at 0x006b to 0x0070.
   */
  public static int ic_device_sheep_dring = 0x7f0e006b;

  public static int ic_device_sheep_mapping = 0x7f0e006c;

  public static int ic_device_sheep_needpay = 0x7f0e006d;

  public static int ic_device_sheep_offline = 0x7f0e006e;

  public static int ic_device_sheep_sleep = 0x7f0e006f;

  public static int ic_device_sheep_static = 0x7f0e0070;

  /**
   * ic_device_sleep_ is another 13-member numbered set, at 0x0071 to 0x007d.
   */
  public static int ic_device_sleep_1 = 0x7f0e0071;

  public static int ic_device_sleep_12 = 0x7f0e0072;

  public static int ic_device_sleep_13 = 0x7f0e0073;

  public static int ic_device_sleep_14 = 0x7f0e0074;

  public static int ic_device_sleep_15 = 0x7f0e0075;

  public static int ic_device_sleep_16 = 0x7f0e0076;

  public static int ic_device_sleep_17 = 0x7f0e0077;

  public static int ic_device_sleep_18 = 0x7f0e0078;

  public static int ic_device_sleep_2 = 0x7f0e0079;

  public static int ic_device_sleep_3 = 0x7f0e007a;

  public static int ic_device_sleep_4 = 0x7f0e007b;

  public static int ic_device_sleep_5 = 0x7f0e007c;

  public static int ic_device_sleep_7 = 0x7f0e007d;

  /**
   * ic_device_static_ is the last numbered set, at 0x007e to 0x008a. In every numbered set the
   * same number holds the same position: _3 is the tenth member, so it is 0x0039 + 9 = 0x0042 for
   * driving and 0x007e + 9 = 0x0087 here.
   */
  public static int ic_device_static_1 = 0x7f0e007e;

  public static int ic_device_static_12 = 0x7f0e007f;

  public static int ic_device_static_13 = 0x7f0e0080;

  public static int ic_device_static_14 = 0x7f0e0081;

  public static int ic_device_static_15 = 0x7f0e0082;

  public static int ic_device_static_16 = 0x7f0e0083;

  public static int ic_device_static_17 = 0x7f0e0084;

  public static int ic_device_static_18 = 0x7f0e0085;

  public static int ic_device_static_2 = 0x7f0e0086;

  public static int ic_device_static_3 = 0x7f0e0087;

  public static int ic_device_static_4 = 0x7f0e0088;

  public static int ic_device_static_5 = 0x7f0e0089;

  public static int ic_device_static_7 = 0x7f0e008a;

  /**
   * ic_device_tanker_ has five states, with no mapping entry, at 0x008b to 0x008f.
   */
  public static int ic_device_tanker_dring = 0x7f0e008b;

  public static int ic_device_tanker_needpay = 0x7f0e008c;

  public static int ic_device_tanker_offline = 0x7f0e008d;

  public static int ic_device_tanker_sleep = 0x7f0e008e;

  public static int ic_device_tanker_static = 0x7f0e008f;

  /**
   * ic_device_woman_ has the same five states at 0x0090 to 0x0094.
   */
  public static int ic_device_woman_dring = 0x7f0e0090;

  public static int ic_device_woman_needpay = 0x7f0e0091;

  public static int ic_device_woman_offline = 0x7f0e0092;

  public static int ic_device_woman_sleep = 0x7f0e0093;

  public static int ic_device_woman_static = 0x7f0e0094;

  public static int ic_engin_stop = 0x7f0e0096;

  public static int ic_fence = 0x7f0e0097;

  /**
   * ic_fence_left, ic_fence_reset and ic_fence_right follow ic_fence (0x0097) at 0x0098 to 0x009a
   * by the prefix rule.
   */
  public static int ic_fence_left = 0x7f0e0098;

  public static int ic_fence_reset = 0x7f0e0099;

  public static int ic_fence_right = 0x7f0e009a;

  /**
   * ic_light_0 and ic_light_1 form an adjacent pair at 0x009b and 0x009c, as do ic_sound_0 and
   * ic_sound_1 at 0x00a8 and 0x00a9.
   */
  public static int ic_light_0 = 0x7f0e009b;

  public static int ic_light_1 = 0x7f0e009c;

  public static int ic_location_car = 0x7f0e009d;

  public static int ic_location_phone = 0x7f0e009e;

  public static int ic_location_point = 0x7f0e009f;

  public static int ic_modify = 0x7f0e00a0;

  public static int ic_new_nav = 0x7f0e00a1;

  public static int ic_playback = 0x7f0e00a2;

  /**
   * ic_poi_close and ic_poi_open sort close before open, so the pair sits at 0x00a3 and 0x00a4
   * with close first. The satellite pair at 0x00a5 and 0x00a6 and the traffic pair at 0x00ad and
   * 0x00ae follow the same order.
   */
  public static int ic_poi_close = 0x7f0e00a3;

  public static int ic_poi_open = 0x7f0e00a4;

  public static int ic_satellite_close = 0x7f0e00a5;

  public static int ic_satellite_open = 0x7f0e00a6;

  public static int ic_setting = 0x7f0e00a7;

  public static int ic_sound_0 = 0x7f0e00a8;

  public static int ic_sound_1 = 0x7f0e00a9;

  public static int ic_streetscape_open = 0x7f0e00aa;

  public static int ic_switch = 0x7f0e00ab;

  public static int ic_track = 0x7f0e00ac;

  public static int ic_traffic_close = 0x7f0e00ad;

  public static int ic_traffic_open = 0x7f0e00ae;

  public static int ic_vehicle = 0x7f0e00af;

  public static int ic_wifi_power_0 = 0x7f0e00b0;

  /**
   * icon_bubble_close and icon_bubble_open follow the same close-then-open order at 0x00bd and
   * 0x00be.
   */
  public static int icon_bubble_close = 0x7f0e00bd;

  public static int icon_bubble_open = 0x7f0e00be;

  public static int icon_check_0 = 0x7f0e00bf;

  public static int icon_check_1 = 0x7f0e00c0;

  public static int icon_common_close = 0x7f0e00c2;

  public static int icon_detail_device_type = 0x7f0e00cb;

  public static int icon_detail_location_time = 0x7f0e00cc;

  public static int icon_detail_singn_time = 0x7f0e00cd;

  public static int icon_discount_label = 0x7f0e00d0;

  public static int icon_empty_view_network = 0x7f0e00d5;

  /**
   * icon_last_devices (0x00e4) comes before icon_last_devices_0 (0x00e5) because a name that is a
   * prefix of another sorts first. icon_next_devices and its _0 variant repeat the pattern at
   * 0x00ec and 0x00ed.
   */
  public static int icon_last_devices = 0x7f0e00e4;

  public static int icon_last_devices_0 = 0x7f0e00e5;

  public static int icon_map_line = 0x7f0e00e8;

  public static int icon_map_user = 0x7f0e00e9;

  public static int icon_next_devices = 0x7f0e00ec;

  public static int icon_next_devices_0 = 0x7f0e00ed;

  /**
   * icon_pay_check_0, icon_pay_check_0_disable and icon_pay_check_1 take 0x00ef to 0x00f1, with
   * the _disable variant falling between the two numbered ones.
   */
  public static int icon_pay_check_0 = 0x7f0e00ef;

  public static int icon_pay_check_0_disable = 0x7f0e00f0;

  public static int icon_pay_check_1 = 0x7f0e00f1;

  public static int icon_record_process_btn = 0x7f0e00fe;

  /**
   * icon_record_start (0x00ff) and icon_record_stop (0x0100) are adjacent because "a" sorts before
   * "o", and icon_record_process_btn comes ahead of both at 0x00fe.
   */
  public static int icon_record_start = 0x7f0e00ff;

  public static int icon_record_stop = 0x7f0e0100;

  public static int icon_refresh = 0x7f0e0101;

  public static int icon_report_show_more = 0x7f0e0106;

  public static int icon_road_green_arrow = 0x7f0e0107;

  public static int icon_time_icon = 0x7f0e0113;

  /**
   * The icon_track_end_point pair (0x0115, 0x0116) comes before the start_point pair (0x0117,
   * 0x0118) because "e" sorts before "s". Within each pair the _en variant follows the base name.
   */
  public static int icon_track_end_point = 0x7f0e0115;

  public static int icon_track_end_point_en = 0x7f0e0116;

  public static int icon_track_start_point = 0x7f0e0117;

  public static int icon_track_start_point_en = 0x7f0e0118;

  public static int icon_ww_export_map = 0x7f0e011f;

  public static int icon_ww_location_type_map = 0x7f0e0127;

  public static int icon_ww_top_blue_arrow = 0x7f0e0139;

  public static int m_app_logo = 0x7f0e017c;

  public static int ww_icon_black_arrow = 0x7f0e01ab;

  public static int ww_icon_black_delete = 0x7f0e01ac;

  public static int ww_icon_blue_arrow = 0x7f0e01ad;

  public static int xialajiantou = 0x7f0e01c2;

  /**
   * yf_icon_1_0 to yf_icon_3_1 take six consecutive entries, 0x01c3 to 0x01c8, ordered by the
   * first number and then the second. So entry = 0x01c3 + 2 × (first − 1) + second, and
   * yf_icon_2_1 gives 0x01c3 + 2 + 1 = 0x01c6.
   */
  public static int yf_icon_1_0 = 0x7f0e01c3;

  public static int yf_icon_1_1 = 0x7f0e01c4;

  public static int yf_icon_2_0 = 0x7f0e01c5;

  public static int yf_icon_2_1 = 0x7f0e01c6;

  public static int yf_icon_3_0 = 0x7f0e01c7;

  public static int yf_icon_3_1 = 0x7f0e01c8;

  public static int yf_icon_account = 0x7f0e01c9;

  public static int yf_icon_bjtssz = 0x7f0e01ca;

  public static int yf_icon_cancel = 0x7f0e01cb;

  /**
   * yf_icon_circle_check (0x01cc) comes before yf_icon_circle_check_0 (0x01cd) by the prefix rule.
   */
  public static int yf_icon_circle_check = 0x7f0e01cc;

  public static int yf_icon_circle_check_0 = 0x7f0e01cd;

  public static int yf_icon_code = 0x7f0e01ce;

  public static int yf_icon_cztx = 0x7f0e01cf;

  /**
   * yf_icon_default, _default_upload and _default_vehicle take 0x01d0 to 0x01d2. yf_icon_delete
   * and yf_icon_delete_upload follow at 0x01d3 and 0x01d4.
   */
  public static int yf_icon_default = 0x7f0e01d0;

  public static int yf_icon_default_upload = 0x7f0e01d1;

  public static int yf_icon_default_vehicle = 0x7f0e01d2;

  public static int yf_icon_delete = 0x7f0e01d3;

  public static int yf_icon_delete_upload = 0x7f0e01d4;

  public static int yf_icon_email = 0x7f0e01d5;

  public static int yf_icon_grzl = 0x7f0e01d6;

  public static int yf_icon_gy = 0x7f0e01d7;

  public static int yf_icon_map_arrow = 0x7f0e01d8;

  public static int yf_icon_passsword = 0x7f0e01d9;

  public static int yf_icon_password_again = 0x7f0e01da;

  /**
   * yf_icon_pay_fail (0x01db) and yf_icon_pay_success (0x01dc) are adjacent because "f" sorts
   * before "s".
   */
  public static int yf_icon_pay_fail = 0x7f0e01db;

  public static int yf_icon_pay_success = 0x7f0e01dc;

  public static int yf_icon_plxf = 0x7f0e01dd;

  public static int yf_icon_right_arrow = 0x7f0e01de;

  public static int yf_icon_rzsc = 0x7f0e01df;

  public static int yf_icon_scan = 0x7f0e01e0;

  public static int yf_icon_search = 0x7f0e01e1;

  public static int yf_icon_sx = 0x7f0e01e2;

  public static int yf_icon_sz = 0x7f0e01e3;

  public static int yf_icon_time = 0x7f0e01e4;

  public static int yf_icon_tip = 0x7f0e01e5;

  public static int yf_icon_white_back = 0x7f0e01e6;

  public static int yf_icon_xftx = 0x7f0e01e7;

  public static int yf_icon_yjfk = 0x7f0e01e8;

  private R$mipmap() {}
}
