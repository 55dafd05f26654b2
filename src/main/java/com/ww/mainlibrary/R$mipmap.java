/*
 * Holds twelve mipmap resource ids as mutable public static ints, listed alphabetically with
 * rising values.
 */
package com.ww.mainlibrary;

public final class R$mipmap {
  public static int icon_detail = 2131624138;

  public static int icon_dy = 2131624148;

  public static int icon_inactive_tip = 2131624162;

  public static int icon_navigation = 2131624171;

  public static int icon_setting_map = 2131624204;

  public static int icon_share = 2131624205;

  public static int icon_tip = 2131624212;

  public static int icon_travel = 2131624217;

  public static int icon_ww_shop = 2131624243;

  public static int icon_ww_suggest = 2131624248;

  public static int ww_icon_alarm = 2131624362;

  public static int ww_icon_mine = 2131624378;

  /**
   * Private, so no instance can be made outside the class.
   */
  private R$mipmap() {}
}
