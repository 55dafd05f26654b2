/*
 * Holds the integer identifiers of ten view id resources as static fields, six named with a bar_
 * prefix and four with a base_ prefix.
 */
package com.ww.baselibrary;

public final class R$id {
  public static int bar_center_layout = 0x7f080099;

  public static int bar_left = 0x7f08009a;

  public static int bar_right = 0x7f08009b;

  public static int bar_right_layout = 0x7f08009c;

  public static int bar_root = 0x7f08009d;

  public static int bar_title = 0x7f08009e;

  public static int base_container = 0x7f0800a0;

  public static int base_root_view = 0x7f0800a1;

  public static int base_statusbar_view = 0x7f0800a2;

  public static int base_toolbar = 0x7f0800a3;

  private R$id() {
  }
}
