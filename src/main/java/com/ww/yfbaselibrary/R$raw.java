/*
 * Holds the IDs of raw resource files under prefix 0x7f10. These resources are opened as byte
 * streams by ID rather than read as typed values.
 */
package com.ww.yfbaselibrary;

public final class R$raw {
  public static int google_map_style = 0x7f100001;

  public static int google_map_style_normal = 0x7f100002;

  public static int umeng_push_notification_default_sound = 0x7f100009;

  private R$raw() {}
}
