/*
 * Holds ten layout resource ids as mutable public static ints, listed alphabetically with rising
 * values.
 */
package com.ww.mainlibrary;

public final class R$layout {
  public static int activity_home = 2131427384;

  public static int adapter_device_info_list = 2131427431;

  public static int fragment_list = 2131427520;

  public static int fragment_map = 2131427521;

  public static int item_main_alarm = 2131427577;

  public static int item_main_device_info = 2131427578;

  public static int item_main_tab = 2131427579;

  public static int item_map_tools = 2131427580;

  public static int item_single_title = 2131427603;

  public static int item_tab_choice = 2131427604;

  /**
   * Private, so the class cannot be instantiated from outside.
   */
  private R$layout() {
  }
}
