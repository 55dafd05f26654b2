/*
 * Holds the integer identifiers of three attribute resources as static fields.
 */
package com.cyrotor.sdkres;

public final class R$attr {
  public static int ww_common_right_arrow = 0x7f030604;

  public static int ww_theme_color_bg = 0x7f030605;

  public static int ww_theme_color_font = 0x7f030606;

  private R$attr() {
  }
}
