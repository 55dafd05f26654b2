package com.ww.yfbaselibrary;

public final class R$styleable {
  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#CircleImageView_iscircle}
   * attribute's value can be found in the {@link #CircleImageView} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#CircleImageView_CircleImageView_iscircle
   */
  public static int CircleImageView_CircleImageView_iscircle = 0x00000000;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#CircleImageView_ring}
   * attribute's value can be found in the {@link #CircleImageView} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#CircleImageView_CircleImageView_ring
   */
  public static int CircleImageView_CircleImageView_ring = 0x00000001;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#CircleImageView_ring_color}
   * attribute's value can be found in the {@link #CircleImageView} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#CircleImageView_CircleImageView_ring_color
   */
  public static int CircleImageView_CircleImageView_ring_color = 0x00000002;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#CircleImageView_ring_width}
   * attribute's value can be found in the {@link #CircleImageView} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#CircleImageView_CircleImageView_ring_width
   */
  public static int CircleImageView_CircleImageView_ring_width = 0x00000003;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#show_type}
   * attribute's value can be found in the {@link #DiscountTimeSmallView} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#DiscountTimeSmallView_show_type
   */
  public static int DiscountTimeSmallView_show_type = 0x00000000;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#RoundedCornerImageView_corner_radius}
   * attribute's value can be found in the {@link #RoundedCornerImageView} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#RoundedCornerImageView_RoundedCornerImageView_corner_radius
   */
  public static int RoundedCornerImageView_RoundedCornerImageView_corner_radius = 0x00000000;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_background}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_background
   */
  public static int SwitchButton_sb_background = 0x00000000;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_border_width}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_border_width
   */
  public static int SwitchButton_sb_border_width = 0x00000001;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_button_color}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_button_color
   */
  public static int SwitchButton_sb_button_color = 0x00000002;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_checked}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_checked
   */
  public static int SwitchButton_sb_checked = 0x00000003;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_checked_color}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_checked_color
   */
  public static int SwitchButton_sb_checked_color = 0x00000004;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_checkline_color}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_checkline_color
   */
  public static int SwitchButton_sb_checkline_color = 0x00000005;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_checkline_width}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_checkline_width
   */
  public static int SwitchButton_sb_checkline_width = 0x00000006;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_effect_duration}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_effect_duration
   */
  public static int SwitchButton_sb_effect_duration = 0x00000007;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_enable_effect}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_enable_effect
   */
  public static int SwitchButton_sb_enable_effect = 0x00000008;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_shadow_color}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_shadow_color
   */
  public static int SwitchButton_sb_shadow_color = 0x00000009;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_shadow_effect}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_shadow_effect
   */
  public static int SwitchButton_sb_shadow_effect = 0x0000000a;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_shadow_offset}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_shadow_offset
   */
  public static int SwitchButton_sb_shadow_offset = 0x0000000b;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_shadow_radius}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_shadow_radius
   */
  public static int SwitchButton_sb_shadow_radius = 0x0000000c;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_show_indicator}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_show_indicator
   */
  public static int SwitchButton_sb_show_indicator = 0x0000000d;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_uncheck_color}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_uncheck_color
   */
  public static int SwitchButton_sb_uncheck_color = 0x0000000e;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_uncheckcircle_color}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_uncheckcircle_color
   */
  public static int SwitchButton_sb_uncheckcircle_color = 0x0000000f;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_uncheckcircle_radius}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_uncheckcircle_radius
   */
  public static int SwitchButton_sb_uncheckcircle_radius = 0x00000010;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#sb_uncheckcircle_width}
   * attribute's value can be found in the {@link #SwitchButton} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#SwitchButton_sb_uncheckcircle_width
   */
  public static int SwitchButton_sb_uncheckcircle_width = 0x00000011;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#wheel_item_index}
   * attribute's value can be found in the {@link #WheelPicker} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#WheelPicker_wheel_item_index
   */
  public static int WheelPicker_wheel_item_index = 0x00000000;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#wheel_item_same_size}
   * attribute's value can be found in the {@link #WheelPicker} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#WheelPicker_wheel_item_same_size
   */
  public static int WheelPicker_wheel_item_same_size = 0x00000001;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#wheel_item_space}
   * attribute's value can be found in the {@link #WheelPicker} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#WheelPicker_wheel_item_space
   */
  public static int WheelPicker_wheel_item_space = 0x00000002;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#wheel_line_color}
   * attribute's value can be found in the {@link #WheelPicker} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#WheelPicker_wheel_line_color
   */
  public static int WheelPicker_wheel_line_color = 0x00000003;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#wheel_line_width}
   * attribute's value can be found in the {@link #WheelPicker} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#WheelPicker_wheel_line_width
   */
  public static int WheelPicker_wheel_line_width = 0x00000004;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#wheel_text_color}
   * attribute's value can be found in the {@link #WheelPicker} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#WheelPicker_wheel_text_color
   */
  public static int WheelPicker_wheel_text_color = 0x00000005;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#wheel_text_size}
   * attribute's value can be found in the {@link #WheelPicker} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#WheelPicker_wheel_text_size
   */
  public static int WheelPicker_wheel_text_size = 0x00000006;

  /**
   * <p>This symbol is the offset where the {@link com.ww.yfbaselibrary.R.attr#wheel_visible_item_count}
   * attribute's value can be found in the {@link #WheelPicker} array.
   *
   *
   * @attr com.ww.yfbaselibrary.R.styleable#WheelPicker_wheel_visible_item_count
   */
  public static int WheelPicker_wheel_visible_item_count = 0x00000007;

  /**
   * Attributes that can be used with a CircleImageView.
   * <p>Includes the following attributes:</p>
   * <table>
   * <colgroup align="left" />
   * <colgroup align="left" />
   * <tr><th>Attribute</th><th>Description</th></tr>
   * <tr><td><code>{@link #CircleImageView_CircleImageView_iscircle com.ww.yfbaselibrary:CircleImageView_iscircle}</code></td><td></td></tr>
   * <tr><td><code>{@link #CircleImageView_CircleImageView_ring com.ww.yfbaselibrary:CircleImageView_ring}</code></td><td></td></tr>
   * <tr><td><code>{@link #CircleImageView_CircleImageView_ring_color com.ww.yfbaselibrary:CircleImageView_ring_color}</code></td><td></td></tr>
   * <tr><td><code>{@link #CircleImageView_CircleImageView_ring_width com.ww.yfbaselibrary:CircleImageView_ring_width}</code></td><td></td></tr>
   * </table>
   * @see #CircleImageView_CircleImageView_iscircle
   * @see #CircleImageView_CircleImageView_ring
   * @see #CircleImageView_CircleImageView_ring_color
   * @see #CircleImageView_CircleImageView_ring_width
   */
  public static int[] CircleImageView = {
    0x7f030000, 0x7f030001, 0x7f030002, 0x7f030003
  };

  /**
   * Attributes that can be used with a DiscountTimeSmallView.
   * <p>Includes the following attributes:</p>
   * <table>
   * <colgroup align="left" />
   * <colgroup align="left" />
   * <tr><th>Attribute</th><th>Description</th></tr>
   * <tr><td><code>{@link #DiscountTimeSmallView_show_type com.ww.yfbaselibrary:show_type}</code></td><td></td></tr>
   * </table>
   * @see #DiscountTimeSmallView_show_type
   */
  public static int[] DiscountTimeSmallView = {
    0x7f030462
  };

  /**
   * Attributes that can be used with a RoundedCornerImageView.
   * <p>Includes the following attributes:</p>
   * <table>
   * <colgroup align="left" />
   * <colgroup align="left" />
   * <tr><th>Attribute</th><th>Description</th></tr>
   * <tr><td><code>{@link #RoundedCornerImageView_RoundedCornerImageView_corner_radius com.ww.yfbaselibrary:RoundedCornerImageView_corner_radius}</code></td><td></td></tr>
   * </table>
   * @see #RoundedCornerImageView_RoundedCornerImageView_corner_radius
   */
  public static int[] RoundedCornerImageView = {
    0x7f030004
  };

  /**
   * Attributes that can be used with a SwitchButton.
   * <p>Includes the following attributes:</p>
   * <table>
   * <colgroup align="left" />
   * <colgroup align="left" />
   * <tr><th>Attribute</th><th>Description</th></tr>
   * <tr><td><code>{@link #SwitchButton_sb_background com.ww.yfbaselibrary:sb_background}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_border_width com.ww.yfbaselibrary:sb_border_width}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_button_color com.ww.yfbaselibrary:sb_button_color}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_checked com.ww.yfbaselibrary:sb_checked}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_checked_color com.ww.yfbaselibrary:sb_checked_color}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_checkline_color com.ww.yfbaselibrary:sb_checkline_color}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_checkline_width com.ww.yfbaselibrary:sb_checkline_width}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_effect_duration com.ww.yfbaselibrary:sb_effect_duration}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_enable_effect com.ww.yfbaselibrary:sb_enable_effect}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_shadow_color com.ww.yfbaselibrary:sb_shadow_color}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_shadow_effect com.ww.yfbaselibrary:sb_shadow_effect}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_shadow_offset com.ww.yfbaselibrary:sb_shadow_offset}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_shadow_radius com.ww.yfbaselibrary:sb_shadow_radius}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_show_indicator com.ww.yfbaselibrary:sb_show_indicator}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_uncheck_color com.ww.yfbaselibrary:sb_uncheck_color}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_uncheckcircle_color com.ww.yfbaselibrary:sb_uncheckcircle_color}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_uncheckcircle_radius com.ww.yfbaselibrary:sb_uncheckcircle_radius}</code></td><td></td></tr>
   * <tr><td><code>{@link #SwitchButton_sb_uncheckcircle_width com.ww.yfbaselibrary:sb_uncheckcircle_width}</code></td><td></td></tr>
   * </table>
   * @see #SwitchButton_sb_background
   * @see #SwitchButton_sb_border_width
   * @see #SwitchButton_sb_button_color
   * @see #SwitchButton_sb_checked
   * @see #SwitchButton_sb_checked_color
   * @see #SwitchButton_sb_checkline_color
   * @see #SwitchButton_sb_checkline_width
   * @see #SwitchButton_sb_effect_duration
   * @see #SwitchButton_sb_enable_effect
   * @see #SwitchButton_sb_shadow_color
   * @see #SwitchButton_sb_shadow_effect
   * @see #SwitchButton_sb_shadow_offset
   * @see #SwitchButton_sb_shadow_radius
   * @see #SwitchButton_sb_show_indicator
   * @see #SwitchButton_sb_uncheck_color
   * @see #SwitchButton_sb_uncheckcircle_color
   * @see #SwitchButton_sb_uncheckcircle_radius
   * @see #SwitchButton_sb_uncheckcircle_width
   */
  public static int[] SwitchButton = {
    0x7f030424, 0x7f030425, 0x7f030426, 0x7f030427, 0x7f030428, 0x7f030429,
    0x7f03042a, 0x7f03042b, 0x7f03042c, 0x7f03042d, 0x7f03042e, 0x7f03042f,
    0x7f030430, 0x7f030431, 0x7f030432, 0x7f030433, 0x7f030434, 0x7f030435
  };

  /**
   * Attributes that can be used with a WheelPicker.
   * <p>Includes the following attributes:</p>
   * <table>
   * <colgroup align="left" />
   * <colgroup align="left" />
   * <tr><th>Attribute</th><th>Description</th></tr>
   * <tr><td><code>{@link #WheelPicker_wheel_item_index com.ww.yfbaselibrary:wheel_item_index}</code></td><td></td></tr>
   * <tr><td><code>{@link #WheelPicker_wheel_item_same_size com.ww.yfbaselibrary:wheel_item_same_size}</code></td><td></td></tr>
   * <tr><td><code>{@link #WheelPicker_wheel_item_space com.ww.yfbaselibrary:wheel_item_space}</code></td><td></td></tr>
   * <tr><td><code>{@link #WheelPicker_wheel_line_color com.ww.yfbaselibrary:wheel_line_color}</code></td><td></td></tr>
   * <tr><td><code>{@link #WheelPicker_wheel_line_width com.ww.yfbaselibrary:wheel_line_width}</code></td><td></td></tr>
   * <tr><td><code>{@link #WheelPicker_wheel_text_color com.ww.yfbaselibrary:wheel_text_color}</code></td><td></td></tr>
   * <tr><td><code>{@link #WheelPicker_wheel_text_size com.ww.yfbaselibrary:wheel_text_size}</code></td><td></td></tr>
   * <tr><td><code>{@link #WheelPicker_wheel_visible_item_count com.ww.yfbaselibrary:wheel_visible_item_count}</code></td><td></td></tr>
   * </table>
   * @see #WheelPicker_wheel_item_index
   * @see #WheelPicker_wheel_item_same_size
   * @see #WheelPicker_wheel_item_space
   * @see #WheelPicker_wheel_line_color
   * @see #WheelPicker_wheel_line_width
   * @see #WheelPicker_wheel_text_color
   * @see #WheelPicker_wheel_text_size
   * @see #WheelPicker_wheel_visible_item_count
   */
  public static int[] WheelPicker = {
    0x7f0305ee, 0x7f0305ef, 0x7f0305f0, 0x7f0305f1, 0x7f0305f2, 0x7f0305f3,
    0x7f0305f4, 0x7f0305f5
  };

  /**
   * The private constructor keeps this holder of indices and arrays from being instantiated.
   */
  private R$styleable() {}
}
