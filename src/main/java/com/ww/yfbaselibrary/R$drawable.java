/*
 * Lists the drawable resource IDs under prefix 0x7f07. They are handed to the platform's drawable
 * and background setters, not used as numbers. Entries rise in text order of the names but are not
 * contiguous across the class: bg_seek_bar_thumb2 is 0x0084 while checked_gry_blue is 0x00a0. No
 * ID can be derived from another by adding an offset.
 */
package com.ww.yfbaselibrary;

public final class R$drawable {
  public static int bg_adjust_seek_bar = 0x7f070083;

  public static int bg_seek_bar_thumb2 = 0x7f070084;

  public static int checked_gry_blue = 0x7f0700a0;

  public static int ic_launcher_background = 0x7f0700c9;

  /**
   * selector_0, selector_1 and selector_2 occupy the consecutive entries 0x014f to 0x0151.
   */
  public static int selector_0 = 0x7f07014f;

  public static int selector_1 = 0x7f070150;

  public static int selector_2 = 0x7f070151;

  public static int selector_blue_black_stoke = 0x7f070153;

  /**
   * selector_blue_btn at 0x0154 comes before selector_blue_btn_corner_25 at 0x0155 because a name
   * that is a prefix of another sorts first.
   */
  public static int selector_blue_btn = 0x7f070154;

  public static int selector_blue_btn_corner_25 = 0x7f070155;

  public static int selector_blue_gry = 0x7f070158;

  public static int selector_blue_gry_bord = 0x7f070159;

  public static int selector_btn_blue = 0x7f07015a;

  public static int selector_btn_common = 0x7f07015b;

  public static int selector_btn_gry_corner = 0x7f07015c;

  public static int selector_btn_renew = 0x7f07015d;

  public static int selector_check = 0x7f07015e;

  /**
   * The selector_map_ names (bubble_show, light, poi, sound, traffic, type) take the consecutive
   * entries 0x0171 to 0x0176 in text order.
   */
  public static int selector_location_type = 0x7f070170;

  public static int selector_map_if_bubble_show = 0x7f070171;

  public static int selector_map_light_change = 0x7f070172;

  public static int selector_map_poi_change = 0x7f070173;

  public static int selector_map_sound_change = 0x7f070174;

  public static int selector_map_traffic_change = 0x7f070175;

  public static int selector_map_type_change = 0x7f070176;

  public static int selector_panorama_change = 0x7f070178;

  public static int selector_pay_method_actived = 0x7f070179;

  public static int selector_pay_method_check = 0x7f07017a;

  public static int selector_select = 0x7f07017c;

  public static int selector_transparent_blue = 0x7f070180;

  public static int selector_white_btn = 0x7f070181;

  public static int selector_wihte_orange = 0x7f070182;

  public static int shape_check_fence_round = 0x7f070193;

  /**
   * shape_circle (0x0194) heads its group. It is followed by _blue, _blue_1, _gry, _gry_1 and _red
   * at 0x0195 to 0x0199 in text order.
   */
  public static int shape_circle = 0x7f070194;

  public static int shape_circle_blue = 0x7f070195;

  public static int shape_circle_blue_1 = 0x7f070196;

  public static int shape_circle_gry = 0x7f070197;

  public static int shape_circle_gry_1 = 0x7f070198;

  public static int shape_circle_red = 0x7f070199;

  public static int shape_color_cursor = 0x7f07019a;

  public static int shape_corner_6_white = 0x7f07019b;

  public static int shape_corner_blue = 0x7f07019c;

  /**
   * shape_corner_blue_fill, _fill_1 and _fill_4 take 0x019d to 0x019f, each one entry after the
   * last.
   */
  public static int shape_corner_blue_fill = 0x7f07019d;

  public static int shape_corner_blue_fill_1 = 0x7f07019e;

  public static int shape_corner_blue_fill_4 = 0x7f07019f;

  public static int shape_corner_gry = 0x7f0701a0;

  public static int shape_corner_gry_1 = 0x7f0701a1;

  public static int shape_corner_gry_2 = 0x7f0701a2;

  public static int shape_corner_gry_25radio = 0x7f0701a3;

  public static int shape_corner_stroke = 0x7f0701a4;

  public static int shape_corner_translate = 0x7f0701a5;

  /**
   * shape_corner_white (0x01a6) is followed by _1 (0x01a7), _10 (0x01a8) and
   * shape_corner_white_gry (0x01a9), because digits sort before letters.
   */
  public static int shape_corner_white = 0x7f0701a6;

  public static int shape_corner_white_1 = 0x7f0701a7;

  public static int shape_corner_white_10 = 0x7f0701a8;

  public static int shape_corner_white_gry = 0x7f0701a9;

  public static int shape_device_status_bg = 0x7f0701aa;

  /**
   * shape_discount_flag (0x01ab) comes before shape_discount_flag_corner (0x01ac) by the prefix
   * rule. The two shape_discount_time_ entries follow at 0x01ad and 0x01ae.
   */
  public static int shape_discount_flag = 0x7f0701ab;

  public static int shape_discount_flag_corner = 0x7f0701ac;

  public static int shape_discount_time_bg = 0x7f0701ad;

  public static int shape_discount_time_small_bg = 0x7f0701ae;

  public static int shape_fillet_white = 0x7f0701af;

  public static int shape_gry_line = 0x7f0701b2;

  public static int shape_input = 0x7f0701b3;

  public static int shape_input_gry = 0x7f0701b4;

  public static int shape_line = 0x7f0701b9;

  public static int shape_mine_bg = 0x7f0701bd;

  public static int shape_segment_bg = 0x7f0701c6;

  public static int shape_segment_item_bg = 0x7f0701c7;

  /**
   * shape_top_lr_corner and its _shadow variant sit at the adjacent entries 0x01c8 and 0x01c9.
   */
  public static int shape_top_lr_corner = 0x7f0701c8;

  public static int shape_top_lr_corner_shadow = 0x7f0701c9;

  public static int shape_track_bg = 0x7f0701ca;

  private R$drawable() {}
}
