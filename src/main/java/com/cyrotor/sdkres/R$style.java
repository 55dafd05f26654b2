/*
 * Holds the integer identifier of one style resource as a static field.
 */
package com.cyrotor.sdkres;

public final class R$style {
  public static int res_AnimBottom = 0x7f1204cd;

  private R$style() {
  }
}
