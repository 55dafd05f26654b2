/*
 * Holds the integer identifier of one style resource as a static field.
 */
package com.ww.aoplibrary;

public final class R$style {
  public static int translucent = 0x7f1204cf;

  private R$style() {
  }
}
