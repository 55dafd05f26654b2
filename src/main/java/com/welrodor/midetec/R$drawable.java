/*
 * Lists int IDs for the replay drawable resources as static, non-final fields whose values run
 * consecutively down the list.
 */
package com.welrodor.midetec;

public final class R$drawable {
  /**
   * Since these fields are not final, code that reads them gets the current value at run time, and
   * they cannot be case labels in a switch.
   */
  public static int replay_aaaaaa_1 = 2131165491;

  public static int replay_adjust_seek_bar = 2131165492;

  public static int replay_adjust_seek_btn = 2131165493;

  public static int replay_arrow_expand = 2131165494;

  public static int replay_bottom_dialog_bg = 2131165495;

  public static int replay_checked_day = 2131165496;

  public static int replay_checked_week = 2131165497;

  public static int replay_drag_bloack = 2131165498;

  public static int replay_last_month = 2131165499;

  public static int replay_next_month = 2131165500;

  public static int replay_play = 2131165501;

  public static int replay_recycler_divider = 2131165502;

  public static int replay_select_corner_8_bg = 2131165503;

  public static int replay_select_quick_item_check = 2131165504;

  public static int replay_selector_single_select_gray_blue = 2131165505;

  public static int replay_shape_circle_blue_1 = 2131165506;

  public static int replay_shape_corner_20_top_right = 2131165507;

  public static int replay_shape_corner_20_top_right_blue = 2131165508;

  public static int replay_shape_corner_blue_fill_1 = 2131165509;

  public static int replay_shape_gray_corner_6 = 2131165510;

  public static int replay_shape_quick_bg = 2131165511;

  public static int replay_shape_speed_stoke = 2131165512;

  /**
   * Private so the class serves only as a holder of static fields and is never instantiated.
   */
  private R$drawable() {
  }
}
