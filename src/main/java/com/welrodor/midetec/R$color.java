/*
 * Lists int IDs for the replay color resources, one public static field per name, with values
 * rising by one down the list. Because the fields are static but not final, they are not
 * compile-time constants. Callers read the current value at run time instead of inlining it, and
 * the fields cannot serve as switch case labels.
 */
package com.welrodor.midetec;

public final class R$color {
  public static int replay_check_day = 2131034927;

  public static int replay_check_day_title = 2131034928;

  public static int replay_check_quick_btn = 2131034929;

  public static int replay_check_today = 2131034930;

  public static int replay_color_bg_gray_2 = 2131034931;

  public static int replay_color_bg_gray_3 = 2131034932;

  public static int replay_color_bg_gray_4 = 2131034933;

  public static int replay_color_bg_white = 2131034934;

  public static int replay_color_font_black = 2131034935;

  public static int replay_color_font_gray = 2131034936;

  public static int replay_color_font_gray_1 = 2131034937;

  public static int replay_color_font_gray_10 = 2131034938;

  public static int replay_color_font_gray_11 = 2131034939;

  public static int replay_color_font_gray_12 = 2131034940;

  public static int replay_color_font_gray_13 = 2131034941;

  public static int replay_color_font_gray_2 = 2131034942;

  public static int replay_color_font_gray_3 = 2131034943;

  public static int replay_color_font_gray_4 = 2131034944;

  public static int replay_color_font_gray_5 = 2131034945;

  /**
   * The names skip gray_6 and gray_8, yet the values stay consecutive, so a gap in the numbered
   * names does not mean a gap in the IDs.
   */
  public static int replay_color_font_gray_7 = 2131034946;

  public static int replay_color_font_gray_9 = 2131034947;

  public static int replay_color_font_green_1 = 2131034948;

  public static int replay_color_font_night_black_gray = 2131034949;

  public static int replay_color_font_white = 2131034950;

  public static int replay_color_line = 2131034951;

  public static int replay_color_page_bg = 2131034952;

  public static int replay_color_stoke_black_1 = 2131034953;

  public static int replay_color_stoke_black_2 = 2131034954;

  public static int replay_color_transparent = 2131034955;

  public static int replay_select_blue_gry = 2131034956;

  public static int replay_theme_bg_color = 2131034957;

  public static int replay_theme_font_color = 2131034958;

  /**
   * The private constructor keeps the class from being instantiated, so it is used only through
   * its static fields.
   */
  private R$color() {
  }
}
