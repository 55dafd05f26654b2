/*
 * Declares three drawable id numbers as static, non-final int fields; no instances can be made
 * elsewhere.
 */
package com.ww.deviceaboutlibrary;

public final class R$drawable {
  public static int selector_blue_gray_solid = 2131165527;

  public static int selector_pin_blue_frame = 2131165563;

  public static int shape_frame_gry_1 = 2131165616;

  private R$drawable() {
  }
}
