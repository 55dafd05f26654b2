/*
 * Holds seven view resource ids as mutable public static ints.
 */
package com.ww.loginlibrary;

public final class R$id {
  public static int code = 2131230992;

  public static int google_login = 2131231232;

  public static int log = 2131231424;

  public static int name = 2131231514;

  public static int privace = 2131231650;

  public static int pwd = 2131231662;

  public static int register = 2131231698;

  /**
   * Private, so the class cannot be instantiated from outside.
   */
  private R$id() {
  }
}
