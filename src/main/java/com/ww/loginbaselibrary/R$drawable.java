/*
 * Holds one drawable resource id as a mutable public static int.
 */
package com.ww.loginbaselibrary;

public final class R$drawable {
  public static int select_pwd_showhide = 2131165518;

  private R$drawable() {}
}
