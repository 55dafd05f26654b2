/*
 * Holds the int IDs of the animation resources, read only as static fields. Every value shares the
 * prefix 0x7f01: by the platform's resource ID layout, the top byte is the app package, the next
 * byte is the resource type, and the low 16 bits are the entry within that type.
 */
package com.ww.yfbaselibrary;

/**
 * The class is final and its constructor is private, so it can never be instantiated and serves
 * only as a namespace for these static fields.
 */
public final class R$anim {
  /**
   * These fields are not final, so they are not constant expressions and cannot be used as switch
   * case labels; branch on them with if comparisons instead.
   */
  public static int dialog_bottom_in = 0x7f01001e;

  public static int dialog_bottom_out = 0x7f01001f;

  public static int dialog_center_in = 0x7f010020;

  public static int dialog_center_out = 0x7f010021;

  public static int dialog_top_in = 0x7f010022;

  public static int dialog_top_out = 0x7f010023;

  /**
   * The slide_ names come after every dialog_ name in text order. Their entries run 0x003c, 0x003d
   * and 0x003e, and then 0x0041 to 0x0043.
   */
  public static int slide_in_from_bottom = 0x7f01003c;

  public static int slide_in_from_left = 0x7f01003d;

  public static int slide_in_up = 0x7f01003e;

  public static int slide_out_to_bottom = 0x7f010041;

  public static int slide_out_to_right = 0x7f010042;

  public static int slide_out_up = 0x7f010043;

  private R$anim() {}
}
