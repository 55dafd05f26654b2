/*
 * Holds the integer identifiers of two animation resources as static fields.
 */
package com.cyrotor.sdkres;

public final class R$anim {
  public static int res_bottom_in = 0x7f01003a;

  public static int res_bottom_out = 0x7f01003b;

  private R$anim() {
  }
}
