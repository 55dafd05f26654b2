/*
 * Holds layout resource IDs under prefix 0x7f0b, used to inflate views. The three
 * item_discount_time_ IDs, 0x00ee to 0x00f0, are consecutive in text order of their names.
 */
package com.ww.yfbaselibrary;

public final class R$layout {
  public static int item_coupon_layout = 0x7f0b00de;

  public static int item_discount_time = 0x7f0b00ee;

  public static int item_discount_time_small = 0x7f0b00ef;

  public static int item_discount_time_small_v2 = 0x7f0b00f0;

  public static int map_bubble = 0x7f0b0126;

  public static int map_bubble_normal = 0x7f0b0127;

  public static int marker_stop_point = 0x7f0b012c;

  public static int marker_stop_point_info = 0x7f0b012d;

  private R$layout() {}
}
