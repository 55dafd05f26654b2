/*
 * Lists int IDs for view ID resources, one static non-final field per name. Values rise down the
 * list, which follows the names in character order. For example, replayTimeView sorts before
 * replay_all_info because an uppercase letter comes before an underscore. Unlike the color and
 * drawable lists, these values are not contiguous.
 */
package com.welrodor.midetec;

public final class R$id {
  public static int acc_time = 2131230756;

  public static int address = 2131230821;

  /**
   * btn_month_time and btn_today_time differ by two, so an ID cannot be computed from a neighbor's
   * value; read each field by name.
   */
  public static int btn_month_time = 2131230921;

  public static int btn_today_time = 2131230923;

  public static int btn_week_time = 2131230924;

  public static int btn_yesterday_time = 2131230925;

  public static int calendar_image = 2131230937;

  public static int calendar_view = 2131230938;

  /**
   * Plain names such as day, first and label share this class with the prefixed replay_ names. A
   * new ID must not reuse any existing field name, since Java allows only one field per name in a
   * class.
   */
  public static int day = 2131231052;

  public static int end_date = 2131231141;

  public static int end_time = 2131231143;

  public static int end_time_textview = 2131231145;

  /**
   * first and first_label sit one value apart, as do second and second_label further down.
   */
  public static int first = 2131231197;

  public static int first_label = 2131231198;

  public static int fourth = 2131231216;

  public static int item_view = 2131231320;

  public static int label = 2131231324;

  public static int layout_recyclerView = 2131231364;

  public static int layout_replay_progress = 2131231365;

  public static int layout_speed = 2131231369;

  public static int layout_time = 2131231374;

  public static int layout_total_mileage = 2131231377;

  public static int line2 = 2131231399;

  public static int max_speed = 2131231463;

  public static int mileage = 2131231471;

  public static int num = 2131231548;

  public static int point_address = 2131231631;

  public static int point_name = 2131231632;

  public static int quickly_time_select_button_view = 2131231674;

  public static int quickly_time_select_view = 2131231675;

  public static int recycler_view = 2131231687;

  /**
   * From here through replay_week_recyclerview the values are consecutive, 2131231700 to
   * 2131231740, across forty-one fields.
   */
  public static int replayTimeView = 2131231700;

  public static int replay_all_info = 2131231701;

  public static int replay_current_mileage = 2131231702;

  public static int replay_current_speed = 2131231703;

  public static int replay_current_time = 2131231704;

  public static int replay_day_recyclerview = 2131231705;

  public static int replay_device_name = 2131231706;

  public static int replay_driving = 2131231707;

  public static int replay_end_point = 2131231708;

  public static int replay_expand = 2131231709;

  public static int replay_fifth = 2131231710;

  public static int replay_first = 2131231711;

  public static int replay_fourth = 2131231712;

  public static int replay_icon_last = 2131231713;

  public static int replay_icon_next = 2131231714;

  public static int replay_item_recyclerview = 2131231715;

  public static int replay_layout_replay_info = 2131231716;

  public static int replay_layout_time_component = 2131231717;

  public static int replay_layout_time_quick_btn = 2131231718;

  public static int replay_layout_trip_view = 2131231719;

  public static int replay_mileage = 2131231720;

  public static int replay_name = 2131231721;

  public static int replay_play_btn = 2131231722;

  public static int replay_recycler_view = 2131231723;

  public static int replay_refresh_layout = 2131231724;

  public static int replay_scroll_view = 2131231725;

  public static int replay_scroll_view_first_child = 2131231726;

  public static int replay_second = 2131231727;

  public static int replay_seekbar = 2131231728;

  public static int replay_seventh = 2131231729;

  public static int replay_sixth = 2131231730;

  public static int replay_speed = 2131231731;

  public static int replay_speed_btn = 2131231732;

  public static int replay_start_point = 2131231733;

  public static int replay_stay = 2131231734;

  public static int replay_third = 2131231735;

  public static int replay_tips = 2131231736;

  public static int replay_title = 2131231737;

  public static int replay_top_blank_view = 2131231738;

  public static int replay_travel_info = 2131231739;

  public static int replay_week_recyclerview = 2131231740;

  public static int root_view = 2131231758;

  public static int second = 2131231790;

  public static int second_label = 2131231791;

  public static int speed = 2131231840;

  public static int start_date = 2131231866;

  public static int start_time = 2131231867;

  public static int start_time_textview = 2131231869;

  public static int stop_time = 2131231888;

  public static int sure = 2131231908;

  public static int third = 2131231957;

  public static int time = 2131231959;

  public static int title = 2131231966;

  public static int trip_icon = 2131232015;

  /**
   * week, week_name and week_select_view hold consecutive values, 2131232063 to 2131232065.
   */
  public static int week = 2131232063;

  public static int week_name = 2131232064;

  public static int week_select_view = 2131232065;

  public static int year = 2131232085;

  /**
   * Private, so the class is never instantiated and its IDs are reached only as static fields.
   * Being non-final, they are read at run time rather than inlined, and they cannot be switch case
   * labels.
   */
  private R$id() {
  }
}
