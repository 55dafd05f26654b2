/*
 * Holds the integer identifiers of six color resources as static fields, covering background, font
 * and status bar entries.
 */
package com.ww.baselibrary;

public final class R$color {
  public static int bg_black = 0x7f050022;

  public static int bg_transparent = 0x7f050023;

  public static int bg_white = 0x7f050024;

  public static int font_black = 0x7f050080;

  public static int font_blue = 0x7f050081;

  public static int status_bar_black = 0x7f050362;

  private R$color() {
  }
}
