/*
 * Holds the integer identifiers of two mipmap resources as static fields.
 */
package com.ww.baselibrary;

public final class R$mipmap {
  public static int app_back_black = 0x7f0e0000;

  public static int app_back_white = 0x7f0e0001;

  private R$mipmap() {
  }
}
