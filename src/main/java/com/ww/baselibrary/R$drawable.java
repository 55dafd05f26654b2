/*
 * Holds the integer identifier of one drawable resource as a static field.
 */
package com.ww.baselibrary;

public final class R$drawable {
  public static int selector_blue_btn = 0x7f070154;

  private R$drawable() {
  }
}
