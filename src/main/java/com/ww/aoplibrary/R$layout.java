/*
 * Holds the integer identifier of one layout resource as a static field.
 */
package com.ww.aoplibrary;

public final class R$layout {
  public static int j_activity_permission = 0x7f0b0116;

  private R$layout() {
  }
}
