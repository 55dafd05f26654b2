/*
 * Holds two mipmap resource ids as mutable public static ints.
 */
package com.ww.loginbaselibrary;

public final class R$mipmap {
  public static int icon_ww_pwd_hide = 2131624236;

  public static int icon_ww_pwd_show = 2131624237;

  private R$mipmap() {}
}
