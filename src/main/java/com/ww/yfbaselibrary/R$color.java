/*
 * Maps color resource names to int IDs under prefix 0x7f05. IDs rise in the order the names sort
 * as text, so ww_font_gry_10 comes before ww_font_gry_2. These values are resource IDs, not ARGB
 * colors. Passing one where a color int is expected paints with the ID's own bits, so resolve it
 * through the resources first.
 */
package com.ww.yfbaselibrary;

public final class R$color {
  public static int black = 0x7f050025;

  public static int purple_200 = 0x7f05032c;

  public static int purple_500 = 0x7f05032d;

  public static int purple_700 = 0x7f05032e;

  public static int select_colo6 = 0x7f050357;

  public static int select_color_blue_black = 0x7f050359;

  public static int selector_black_blue = 0x7f05035c;

  public static int selector_black_white = 0x7f05035d;

  public static int selector_black_white_check = 0x7f05035e;

  public static int selector_gry_black = 0x7f05035f;

  public static int selector_trigger_alarm_radio_color = 0x7f050360;

  public static int selector_wihte_blue = 0x7f050361;

  public static int teal_200 = 0x7f0503d6;

  public static int teal_700 = 0x7f0503d7;

  public static int white = 0x7f0503f5;

  public static int ww_bg_black = 0x7f0503f6;

  /**
   * ww_bg_blue_level_10 and ww_bg_blue_level_11 take 0x7f0503f7 and 0x7f0503f8, ahead of
   * ww_bg_blue_level_4 at 0x7f0503f9, because "1" sorts before "4" when names are compared as
   * text.
   */
  public static int ww_bg_blue_level_10 = 0x7f0503f7;

  public static int ww_bg_blue_level_11 = 0x7f0503f8;

  public static int ww_bg_blue_level_4 = 0x7f0503f9;

  public static int ww_bg_blue_level_5 = 0x7f0503fa;

  public static int ww_bg_blue_level_6 = 0x7f0503fb;

  public static int ww_bg_blue_level_7 = 0x7f0503fc;

  public static int ww_bg_blue_level_8 = 0x7f0503fd;

  public static int ww_bg_blue_level_9 = 0x7f0503fe;

  /**
   * ww_bg_gry sits at 0x03ff, just before ww_bg_gry_1 through ww_bg_gry_6 at 0x0400 to 0x0405. A
   * name that is a prefix of another name always sorts first.
   */
  public static int ww_bg_gry = 0x7f0503ff;

  public static int ww_bg_gry_1 = 0x7f050400;

  public static int ww_bg_gry_2 = 0x7f050401;

  public static int ww_bg_gry_3 = 0x7f050402;

  public static int ww_bg_gry_4 = 0x7f050403;

  public static int ww_bg_gry_5 = 0x7f050404;

  public static int ww_bg_gry_6 = 0x7f050405;

  public static int ww_bg_letter_blue = 0x7f050406;

  /**
   * ww_bg_mine_end (0x0407) comes before ww_bg_mine_start (0x0408) because "e" sorts before "s".
   */
  public static int ww_bg_mine_end = 0x7f050407;

  public static int ww_bg_mine_start = 0x7f050408;

  public static int ww_bg_page = 0x7f050409;

  public static int ww_bg_red = 0x7f05040a;

  public static int ww_bg_red_1 = 0x7f05040b;

  public static int ww_bg_red_2 = 0x7f05040c;

  public static int ww_bg_title = 0x7f05040d;

  public static int ww_bg_transparent = 0x7f05040e;

  public static int ww_bg_white = 0x7f05040f;

  public static int ww_bg_yellow_1 = 0x7f050410;

  public static int ww_btn_blue = 0x7f050411;

  public static int ww_color_blue_gry = 0x7f050412;

  public static int ww_font_black = 0x7f050413;

  public static int ww_font_blue = 0x7f050414;

  public static int ww_font_blue_1 = 0x7f050415;

  public static int ww_font_blue_2 = 0x7f050416;

  public static int ww_font_blue_3 = 0x7f050417;

  /**
   * ww_font_blue_btn_check (0x0418) comes before ww_font_blue_btn_check_press (0x0419) by the
   * prefix rule. Both come before the unchecked pair at 0x041a and 0x041b because "c" sorts before
   * "u".
   */
  public static int ww_font_blue_btn_check = 0x7f050418;

  public static int ww_font_blue_btn_check_press = 0x7f050419;

  public static int ww_font_blue_btn_unchecked = 0x7f05041a;

  public static int ww_font_blue_btn_unchecked_1 = 0x7f05041b;

  public static int ww_font_blue_level_2 = 0x7f05041c;

  public static int ww_font_blue_level_3 = 0x7f05041d;

  public static int ww_font_blue_level_4 = 0x7f05041e;

  public static int ww_font_gry = 0x7f05041f;

  /**
   * ww_font_gry_1 at 0x0420 is followed by _10 through _14 (0x0421 to 0x0425), and only then by _2
   * at 0x0426. Code that picks one of these by adding a number to an ID would land on the wrong
   * color, so name each field directly.
   */
  public static int ww_font_gry_1 = 0x7f050420;

  public static int ww_font_gry_10 = 0x7f050421;

  public static int ww_font_gry_11 = 0x7f050422;

  public static int ww_font_gry_12 = 0x7f050423;

  public static int ww_font_gry_13 = 0x7f050424;

  public static int ww_font_gry_14 = 0x7f050425;

  public static int ww_font_gry_2 = 0x7f050426;

  public static int ww_font_gry_3 = 0x7f050427;

  public static int ww_font_gry_4 = 0x7f050428;

  public static int ww_font_gry_5 = 0x7f050429;

  public static int ww_font_gry_6 = 0x7f05042a;

  public static int ww_font_gry_7 = 0x7f05042b;

  public static int ww_font_gry_8 = 0x7f05042c;

  public static int ww_font_gry_9 = 0x7f05042d;

  public static int ww_font_gry_btn = 0x7f05042e;

  /**
   * ww_font_gry_level_10 at 0x042f sorts ahead of ww_font_gry_level_2 at 0x0430 by the same text
   * ordering. Levels 2 to 9 then run on consecutively to 0x0437.
   */
  public static int ww_font_gry_level_10 = 0x7f05042f;

  public static int ww_font_gry_level_2 = 0x7f050430;

  public static int ww_font_gry_level_3 = 0x7f050431;

  public static int ww_font_gry_level_4 = 0x7f050432;

  public static int ww_font_gry_level_5 = 0x7f050433;

  public static int ww_font_gry_level_6 = 0x7f050434;

  public static int ww_font_gry_level_7 = 0x7f050435;

  public static int ww_font_gry_level_8 = 0x7f050436;

  public static int ww_font_gry_level_9 = 0x7f050437;

  /**
   * ww_font_gry_level_title_9 follows ww_font_gry_level_9 because "9" sorts before "t", so it
   * takes 0x0438.
   */
  public static int ww_font_gry_level_title_9 = 0x7f050438;

  /**
   * ww_font_red through ww_font_red_4 take the consecutive entries 0x0439 to 0x043d.
   */
  public static int ww_font_red = 0x7f050439;

  public static int ww_font_red_1 = 0x7f05043a;

  public static int ww_font_red_2 = 0x7f05043b;

  public static int ww_font_red_3 = 0x7f05043c;

  public static int ww_font_red_4 = 0x7f05043d;

  public static int ww_font_title = 0x7f05043e;

  public static int ww_font_white = 0x7f05043f;

  public static int ww_font_yellow_10 = 0x7f050440;

  public static int ww_font_yellow_11 = 0x7f050441;

  public static int ww_line_gry = 0x7f050442;

  public static int ww_status_bar_color_white = 0x7f050443;

  public static int ww_stroke_blue_1 = 0x7f050444;

  /**
   * The two title bar colors differ only in their last word and sit at adjacent entries, black at
   * 0x0445 before white at 0x0446.
   */
  public static int ww_title_bar_color_black = 0x7f050445;

  public static int ww_title_bar_color_white = 0x7f050446;

  private R$color() {}
}
