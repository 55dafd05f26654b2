/*
 * Holds style resource IDs under prefix 0x7f12. The three Anim styles take the consecutive entries
 * 0x0004 to 0x0006 in the text order Bottom, Center, Top.
 */
package com.ww.yfbaselibrary;

public final class R$style {
  public static int AnimBottom = 0x7f120004;

  public static int AnimCenter = 0x7f120005;

  public static int AnimTop = 0x7f120006;

  private R$style() {}
}
