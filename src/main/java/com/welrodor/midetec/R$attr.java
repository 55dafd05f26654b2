/*
 * Holds int IDs for the custom view attributes, and R$styleable builds its attribute arrays from
 * these fields when it is first initialized. The fields are not final, so a later reassignment
 * here would not reach arrays that were already built there.
 */
package com.welrodor.midetec;

public final class R$attr {
  /**
   * 渐变进色
   */
  public static int bgColor = 2130903167;

  public static int device_add_btn_name = 2130903469;

  public static int device_hide_add = 2130903470;

  public static int device_input_as_layout = 2130903471;

  public static int device_input_bind_select_device = 2130903472;

  public static int device_input_hint = 2130903473;

  public static int device_input_hint_color = 2130903474;

  public static int device_input_maxLine = 2130903475;

  public static int device_input_minLine = 2130903476;

  public static int device_input_textSize = 2130903477;

  public static int device_input_text_color = 2130903478;
  /**
   * 渐变间隔色
   */
  public static int gapColor = 2130903643;
  /**
   * 渐变中间色
   */
  public static int middleColor = 2130903939;
  /**
   *时间刻度颜色
   */
  public static int textColor = 2130904381;

  public static int time_select_end_label = 2130904430;

  public static int time_select_start_label = 2130904431;

  private R$attr() {
  }
}
