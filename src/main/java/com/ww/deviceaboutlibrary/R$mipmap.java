/*
 * Declares five mipmap id numbers as public static, non-final int fields; the private constructor
 * blocks instantiation elsewhere.
 */
package com.ww.deviceaboutlibrary;

public final class R$mipmap {
  public static int icon_ww_bind_tip = 2131624220;

  public static int icon_ww_ipc_bind_tip = 2131624229;

  public static int ww_icon_download = 2131624371;

  public static int ww_icon_insturct_his = 2131624374;

  public static int ww_icon_time_replay = 2131624384;

  private R$mipmap() {
  }
}
