/*
 * Holds the integer identifiers of two layout resources as static fields.
 */
package com.ww.baselibrary;

public final class R$layout {
  public static int activity_base = 0x7f0b0025;

  public static int base_toolbar_normal = 0x7f0b0076;

  private R$layout() {
  }
}
