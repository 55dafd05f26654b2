package com.welrodor.midetec;

/**
 * Each int[] lists the attribute ids a view reads, and each index constant is the position of one
 * attribute in its array. The two must stay in step, so reordering an array means renumbering its
 * indices. After the leading android.R.attr.background, entries run in ascending id order, as
 * obtainStyledAttributes expects. For example, bgColor 2130903167 comes before gapColor
 * 2130903643. CalenderDaySelectView is empty and has no index constants. The arrays are public,
 * static and not final, so any code can replace or edit them for every reader.
 */
public final class R$styleable {
  /**
   *  Attributes that can be used with a CalenderDaySelectView.
   */
  public static int[] CalenderDaySelectView = new int[] {
  };

  /**
   *  Attributes that can be used with a QuicklyAddDeviceEditTextView.
   */
  public static int[] QuicklyAddDeviceEditTextView = new int[] { android.R.attr.background,
      R$attr.device_add_btn_name, R$attr.device_hide_add, R$attr.device_input_as_layout,
      R$attr.device_input_bind_select_device, R$attr.device_input_hint, R$attr.device_input_hint_color,
      R$attr.device_input_maxLine, R$attr.device_input_minLine, R$attr.device_input_textSize,
      R$attr.device_input_text_color };

  /**
   *  <p>This symbol is the offset where the {@link android.R.attr#background}
   *  attribute's value can be found in the {@link #QuicklyAddDeviceEditTextView} array.
   */
  public static int QuicklyAddDeviceEditTextView_android_background = 0;

  /**
   * 添加设备按钮名称
   * <p>May be a string value, such as
   * "<code>&#123;&#64;link java.lang.CharSequence&#125;</code>".
   */
  public static int QuicklyAddDeviceEditTextView_device_add_btn_name = 1;

  /**
   * 是否隐藏添加设备按钮
   * <p>May be a boolean value, such as "<code>true</code>" or
   * "<code>false</code>".
   */
  public static int QuicklyAddDeviceEditTextView_device_hide_add = 2;

  /**
   * 是否横向布局
   * <p>May be a boolean value, such as "<code>true</code>" or
   * "<code>false</code>".
   */
  public static int QuicklyAddDeviceEditTextView_device_input_as_layout = 3;

  /**
   * Index 4, the fifth entry of QuicklyAddDeviceEditTextView, holds
   * R$attr.device_input_bind_select_device. The last index, 10, matches the array's eleven
   * entries.
   */
  public static int QuicklyAddDeviceEditTextView_device_input_bind_select_device = 4;

  /**
   * 绑定设备输入框提示
   * <p>May be a string value, such as
   * "<code>&#123;&#64;link java.lang.CharSequence&#125;</code>".
   */
  public static int QuicklyAddDeviceEditTextView_device_input_hint = 5;

  /**
   * 绑定设备输入框提示颜色
   * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
   * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
   * "<code>#<i>aarrggbb</i></code>".
   */
  public static int QuicklyAddDeviceEditTextView_device_input_hint_color = 6;

  /**
   * 绑定设备最大行数
   * <p>May be an integer value, such as "<code>100</code>".
   */
  public static int QuicklyAddDeviceEditTextView_device_input_maxLine = 7;

  /**
   * 绑定设备最小行数
   * <p>May be an integer value, such as "<code>100</code>".
   */
  public static int QuicklyAddDeviceEditTextView_device_input_minLine = 8;

  /**
   * 绑定设备文字大小
   * <p>May be a dimension value, which is a floating point number appended
   * with a unit such as "<code>14.5sp</code>".
   * Available units are: px (pixels), dp (density-independent pixels),
   * sp (scaled pixels based on preferred font size), in (inches), and
   * mm (millimeters).
   */
  public static int QuicklyAddDeviceEditTextView_device_input_textSize = 9;

  /**
   * 绑定设备文字颜色
   * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
   * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
   * "<code>#<i>aarrggbb</i></code>".
   */
  public static int QuicklyAddDeviceEditTextView_device_input_text_color = 10;

  /**
   *  <p>This symbol is the offset where the {@link android.R.attr#background}
   *  attribute's value can be found in the {@link #QuicklyTimeSelectView} array.
   */
  public static int QuicklyTimeSelectView_android_background = 0;

  /**
   * 结束时间的按钮文字。
   * 
   * <p>May be a string value, such as
   * "<code>&#123;&#64;link java.lang.CharSequence&#125;</code>".
   */
  public static int QuicklyTimeSelectView_time_select_end_label = 1;

  /**
   * 开始时间的按钮文字。
   * 
   * <p>May be a string value, such as
   * "<code>&#123;&#64;link java.lang.CharSequence&#125;</code>".
   */
  public static int QuicklyTimeSelectView_time_select_start_label = 2;

  /**
   *  Attributes that can be used with a QuicklyTimeSelectView.
   */
  public static int[] QuicklyTimeSelectView = new int[] { android.R.attr.background, R$attr.time_select_end_label, R$attr.time_select_start_label };

  /**
   *  Attributes that can be used with a ReplayTimeView.
   */
  public static int[] ReplayTimeView = new int[] { R$attr.bgColor, R$attr.gapColor, R$attr.middleColor, R$attr.textColor };

  /**
   * <p>This symbol is the offset where the {@link R$attr#bgColor}
   * attribute's value can be found in the {@link #ReplayTimeView} array.
   */
  public static int ReplayTimeView_bgColor = 0;

  /**
   * <p>This symbol is the offset where the {@link R$attr#gapColor}
   * attribute's value can be found in the {@link #ReplayTimeView} array.
   */
  public static int ReplayTimeView_gapColor = 1;

  /**
   * <p>This symbol is the offset where the {@link R$attr#middleColor}
   * attribute's value can be found in the {@link #ReplayTimeView} array.
   */
  public static int ReplayTimeView_middleColor = 2;

  /**
   * <p>This symbol is the offset where the {@link R$attr#textColor}
   * attribute's value can be found in the {@link #ReplayTimeView} array.
   */
  public static int ReplayTimeView_textColor = 3;

  /**
   * No instances; the class only holds static arrays and indices.
   */
  private R$styleable() {
  }
}
