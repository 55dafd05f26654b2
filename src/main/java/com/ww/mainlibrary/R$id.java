/*
 * Holds thirty-seven view resource ids as mutable public static ints, declared in alphabetical
 * order, with values rising in the same order and no value repeated.
 */
package com.ww.mainlibrary;

public final class R$id {
  public static int acc = 2131230754;

  public static int address = 2131230821;

  public static int alarm = 2131230831;

  public static int container = 2131231005;

  public static int d_name = 2131231046;

  public static int easy_layout = 2131231122;

  public static int electric = 2131231128;

  public static int gps = 2131231240;

  public static int icon = 2131231271;

  public static int imei = 2131231285;

  public static int in_active_tip = 2131231292;

  public static int layout_alarm = 2131231334;

  public static int layout_device_info = 2131231343;

  public static int layout_info = 2131231352;

  public static int layout_map = 2131231357;

  public static int layout_status = 2131231370;

  public static int list = 2131231407;

  /**
   * Holds the same value, 2131231514, as the name field of com.ww.loginlibrary.R$id.
   */
  public static int name = 2131231514;

  public static int name_layout = 2131231518;

  public static int navigation = 2131231522;

  public static int offline = 2131231550;

  public static int recharge_notice = 2131231683;

  public static int recycler_view = 2131231687;

  public static int refresh_layout = 2131231694;

  /**
   * rg, rg_day and right hold three consecutive values, from 2131231749 to 2131231751.
   */
  public static int rg = 2131231749;

  public static int rg_day = 2131231750;

  public static int right = 2131231751;

  public static int root_view = 2131231758;

  public static int shop = 2131231818;

  public static int slider = 2131231829;

  public static int status = 2131231883;

  public static int status_layout = 2131231886;

  public static int tabs_layout = 2131231916;

  public static int tip_icon = 2131231964;

  public static int title_tab_1 = 2131231969;

  public static int title_tab_2 = 2131231970;

  public static int tools = 2131231993;

  /**
   * Private, so no instance can be created outside the class; the fields are reached statically.
   */
  private R$id() {
  }
}
