/*
 * Holds ID resources under prefix 0x7f08, the kind assigned to views and used to look them up. The
 * three TYPE_STYLE_ names take the lowest entries, 0x001d to 0x001f, because uppercase letters
 * sort before lowercase ones.
 */
package com.ww.yfbaselibrary;

public final class R$id {
  /**
   * TYPE_STYLE_COMMON at 0x001d comes before TYPE_STYLE_COMMON_V2 at 0x001e because the shorter
   * prefix sorts first. TYPE_STYLE_SPILT follows at 0x001f.
   */
  public static int TYPE_STYLE_COMMON = 0x7f08001d;

  public static int TYPE_STYLE_COMMON_V2 = 0x7f08001e;

  public static int TYPE_STYLE_SPILT = 0x7f08001f;

  public static int address = 0x7f080065;

  public static int batch = 0x7f0800a5;

  public static int coupon_title = 0x7f080130;

  public static int defaultId = 0x7f080152;

  public static int discount_content = 0x7f080172;

  public static int discount_price = 0x7f080174;

  public static int end_date = 0x7f0801a5;

  public static int first_split = 0x7f0801e0;

  public static int hour = 0x7f08021b;

  public static int lable = 0x7f080260;

  public static int layout_discount = 0x7f080272;

  public static int layout_time = 0x7f08028e;

  public static int line2 = 0x7f0802a7;

  /**
   * millis (0x02f0) and min (0x02f1) are adjacent because "l" sorts before "n".
   */
  public static int millis = 0x7f0802f0;

  public static int min = 0x7f0802f1;

  public static int name = 0x7f08031a;

  public static int notice = 0x7f080337;

  public static int num = 0x7f08033c;

  public static int point_name = 0x7f080390;

  public static int root_view = 0x7f08040e;

  public static int sec = 0x7f08042c;

  public static int sec_split = 0x7f08042d;

  /**
   * split_1 to split_3 take the consecutive entries 0x0464 to 0x0466.
   */
  public static int split_1 = 0x7f080464;

  public static int split_2 = 0x7f080465;

  public static int split_3 = 0x7f080466;

  public static int start_date = 0x7f08047a;

  public static int stop_time = 0x7f080490;

  public static int third_split = 0x7f0804d6;

  public static int top = 0x7f0804fa;

  private R$id() {}
}
