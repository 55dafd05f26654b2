/*
 * Holds one raw resource id as a mutable public static int.
 */
package com.ww.mainlibrary;

public final class R$raw {
  public static int poijson = 2131755011;

  private R$raw() {
  }
}
