/*
 * Holds twenty-four integer identifiers, one per mipmap image in a numbered loading sequence from
 * loading_00000 to loading_00023, as static fields that other code reads directly; nothing here
 * computes or checks them.
 */
package com.ixbevel.dialoglibrary;

public final class R$mipmap
{
  /**
   * The values are consecutive, so each frame number in a name equals its offset from
   * loading_00000: loading_00005 is 2131624292 + 5.
   */
  public static int loading_00000 = 2131624292;
  public static int loading_00001 = 2131624293;
  public static int loading_00002 = 2131624294;
  public static int loading_00003 = 2131624295;
  public static int loading_00004 = 2131624296;
  public static int loading_00005 = 2131624297;
  public static int loading_00006 = 2131624298;
  public static int loading_00007 = 2131624299;
  public static int loading_00008 = 2131624300;
  public static int loading_00009 = 2131624301;
  public static int loading_00010 = 2131624302;
  public static int loading_00011 = 2131624303;
  public static int loading_00012 = 2131624304;
  public static int loading_00013 = 2131624305;
  public static int loading_00014 = 2131624306;
  public static int loading_00015 = 2131624307;
  public static int loading_00016 = 2131624308;
  public static int loading_00017 = 2131624309;
  public static int loading_00018 = 2131624310;
  public static int loading_00019 = 2131624311;
  public static int loading_00020 = 2131624312;
  public static int loading_00021 = 2131624313;
  public static int loading_00022 = 2131624314;
  public static int loading_00023 = 2131624315;

  /**
   * No instances are made, so the fields are used only statically.
   */
  private R$mipmap() {}
}
