/*
 * Holds one drawable resource id as a mutable public static int.
 */
package com.ww.mainlibrary;

public final class R$drawable {
  public static int shape_circle_red = 2131165593;

  private R$drawable() {}
}
