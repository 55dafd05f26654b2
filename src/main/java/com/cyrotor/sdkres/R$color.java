/*
 * Holds the integer identifiers of two color resources as static fields.
 */
package com.cyrotor.sdkres;

public final class R$color {
  public static int sdk_color_white = 0x7f050351;

  public static int sdk_ww_bg_page = 0x7f050352;

  private R$color() {
  }
}
