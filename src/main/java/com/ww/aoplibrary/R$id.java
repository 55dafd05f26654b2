/*
 * Holds the integer identifiers of three view id resources as static fields.
 */
package com.ww.aoplibrary;

public final class R$id {
  public static int content = 0x7f08011e;

  public static int layout_tip = 0x7f08028f;

  public static int title = 0x7f0804de;

  private R$id() {
  }
}
