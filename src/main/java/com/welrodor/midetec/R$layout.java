/*
 * Lists int IDs for the layout resources named below as static, non-final fields, so callers read
 * each value at run time and cannot use it as a switch case label.
 */
package com.welrodor.midetec;

public final class R$layout {
  public static int customer_quickly_time_select_button_view = 2131427480;

  public static int customer_quickly_time_selectview = 2131427481;

  /**
   * The values jump from 2131427481 to 2131427703 here and then run consecutively to the end of
   * the list.
   */
  public static int replay_calendar_day_select_view = 2131427703;

  public static int replay_custom_select_dialog = 2131427704;

  public static int replay_day_select_dialog = 2131427705;

  public static int replay_item_calendar_date = 2131427706;

  public static int replay_item_calendar_month = 2131427707;

  public static int replay_item_horizontal_day = 2131427708;

  public static int replay_item_horizontal_week = 2131427709;

  public static int replay_item_trip = 2131427710;

  public static int replay_item_week_info = 2131427711;

  public static int replay_marker_start_end_point_info = 2131427712;

  public static int replay_marker_stop_point = 2131427713;

  public static int replay_marker_stop_point_info = 2131427714;

  public static int replay_quick_select_view = 2131427715;

  public static int replay_quick_select_view2 = 2131427716;

  public static int replay_week_select_dialog = 2131427717;

  public static int replay_week_select_view = 2131427718;

  /**
   * Private so the class is never instantiated.
   */
  private R$layout() {
  }
}
