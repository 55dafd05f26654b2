/*
 * Lists int IDs for the replay mipmap image resources: thirty static non-final fields whose values
 * run consecutively from 2131624330 to 2131624359.
 */
package com.welrodor.midetec;

public final class R$mipmap {
  /**
   * Because these fields are not final, reading them fetches the current value at run time. They
   * are not compile-time constants and cannot be used as switch case labels.
   */
  public static int replay_icon_record_process_btn = 2131624330;

  public static int replay_icon_ww_calender = 2131624331;

  public static int replay_icon_ww_change_device = 2131624332;

  public static int replay_icon_ww_colload = 2131624333;

  public static int replay_icon_ww_current_max_speed = 2131624334;

  public static int replay_icon_ww_current_mileage = 2131624335;

  public static int replay_icon_ww_current_speed = 2131624336;

  public static int replay_icon_ww_current_time = 2131624337;

  public static int replay_icon_ww_down_arrow = 2131624338;

  public static int replay_icon_ww_driving = 2131624339;

  public static int replay_icon_ww_end = 2131624340;

  public static int replay_icon_ww_end_point = 2131624341;

  public static int replay_icon_ww_expand = 2131624342;

  public static int replay_icon_ww_last = 2131624343;

  /**
   * Each _disable icon sits right after its plain form, so last and last_disable hold adjacent
   * values, and so do next and next_disable.
   */
  public static int replay_icon_ww_last_disable = 2131624344;

  public static int replay_icon_ww_mileage = 2131624345;

  public static int replay_icon_ww_next = 2131624346;

  public static int replay_icon_ww_next_disable = 2131624347;

  public static int replay_icon_ww_pause = 2131624348;

  public static int replay_icon_ww_play = 2131624349;

  public static int replay_icon_ww_point = 2131624350;

  public static int replay_icon_ww_point_time = 2131624351;

  public static int replay_icon_ww_speed = 2131624352;

  public static int replay_icon_ww_start = 2131624353;

  public static int replay_icon_ww_start_point = 2131624354;

  public static int replay_icon_ww_stay = 2131624355;

  public static int replay_icon_ww_stay_point = 2131624356;

  public static int replay_icon_ww_trip = 2131624357;

  public static int replay_icon_ww_white_acc = 2131624358;

  public static int replay_icon_ww_white_time = 2131624359;

  /**
   * The private constructor blocks instantiation; the class is only a holder of static fields.
   */
  private R$mipmap() {
  }
}
