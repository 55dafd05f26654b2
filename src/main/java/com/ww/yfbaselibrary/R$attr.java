/*
 * Lists the int IDs of the custom view attributes, all under prefix 0x7f03, that the R$styleable
 * arrays index into. Each R$styleable array holds a run of these IDs in ascending order, and its
 * index constants give each attribute's slot. An ID here and its slot there therefore have to stay
 * in step.
 */
package com.ww.yfbaselibrary;

public final class R$attr {
  /**
   * These four IDs, 0x7f030000 to 0x7f030003, fill the R$styleable CircleImageView array in this
   * order. CircleImageView_ring_width at 0x7f030003 therefore sits at slot 3.
   */
  public static int CircleImageView_iscircle = 0x7f030000;

  public static int CircleImageView_ring = 0x7f030001;

  public static int CircleImageView_ring_color = 0x7f030002;

  public static int CircleImageView_ring_width = 0x7f030003;

  /**
   * This name sorts ahead of every sb_ name because uppercase letters come before lowercase ones
   * in character order, so it takes entry 0x0004. It is the only member of the R$styleable
   * RoundedCornerImageView array.
   */
  public static int RoundedCornerImageView_corner_radius = 0x7f030004;

  /**
   * The eighteen sb_ IDs, 0x7f030424 through 0x7f030435, form the R$styleable SwitchButton array.
   * A slot equals the ID minus 0x7f030424, so sb_shadow_color at 0x7f03042d lands at slot 9, which
   * matches SwitchButton_sb_shadow_color.
   */
  public static int sb_background = 0x7f030424;

  public static int sb_border_width = 0x7f030425;

  public static int sb_button_color = 0x7f030426;

  public static int sb_checked = 0x7f030427;

  public static int sb_checked_color = 0x7f030428;

  public static int sb_checkline_color = 0x7f030429;

  public static int sb_checkline_width = 0x7f03042a;

  public static int sb_effect_duration = 0x7f03042b;

  public static int sb_enable_effect = 0x7f03042c;

  public static int sb_shadow_color = 0x7f03042d;

  public static int sb_shadow_effect = 0x7f03042e;

  public static int sb_shadow_offset = 0x7f03042f;

  public static int sb_shadow_radius = 0x7f030430;

  public static int sb_show_indicator = 0x7f030431;

  public static int sb_uncheck_color = 0x7f030432;

  public static int sb_uncheckcircle_color = 0x7f030433;

  public static int sb_uncheckcircle_radius = 0x7f030434;

  public static int sb_uncheckcircle_width = 0x7f030435;

  /**
   * This ID, 0x7f030462, is the only member of the R$styleable DiscountTimeSmallView array, at
   * slot 0.
   */
  public static int show_type = 0x7f030462;

  /**
   * The eight wheel_ IDs run from 0x7f0305ee to 0x7f0305f5 and form the R$styleable WheelPicker
   * array. wheel_text_size at 0x7f0305f4 is 6 past the first ID, which matches
   * WheelPicker_wheel_text_size at slot 6.
   */
  public static int wheel_item_index = 0x7f0305ee;

  public static int wheel_item_same_size = 0x7f0305ef;

  public static int wheel_item_space = 0x7f0305f0;

  public static int wheel_line_color = 0x7f0305f1;

  public static int wheel_line_width = 0x7f0305f2;

  public static int wheel_text_color = 0x7f0305f3;

  public static int wheel_text_size = 0x7f0305f4;

  public static int wheel_visible_item_count = 0x7f0305f5;

  private R$attr() {}
}
