/*
 * Holds three layout resource ids as mutable public static ints.
 */
package com.ww.loginlibrary;

public final class R$layout {
  public static int activity_forget_password = 2131427383;

  public static int activity_login = 2131427393;

  public static int activity_register = 2131427409;

  private R$layout() {
  }
}
