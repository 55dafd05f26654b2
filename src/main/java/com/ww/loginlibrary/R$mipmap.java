/*
 * Holds two mipmap resource ids as mutable public static ints.
 */
package com.ww.loginlibrary;

public final class R$mipmap {
  public static int ww_google_login = 2131624360;

  public static int ww_login_scan = 2131624385;

  private R$mipmap() {
  }
}
