/*
 * Holds int ids of style and theme resources for setTheme or for view style arguments. Names that
 * start with an uppercase letter sort, and so are numbered, ahead of lowercase ones:
 * Theme_OverseasEC (2131886789) precedes by_notice_dialog_dark (2131887302).
 */
package com.ww.commonlibrary;

public final class R$style {
    public static int Base_Input = 2131886376;
    public static int Base_Input_Layout = 2131886377;
    public static int Base_Label = 2131886378;
    public static int Base_Line = 2131886379;
    public static int MyTabLayoutTextAppearance = 2131886405;
    public static int MyTabLayoutTextAppearanceInverse = 2131886406;
    public static int Theme_OverseasEC = 2131886789;
    public static int by_notice_dialog_dark = 2131887302;
    public static int device_info_content = 2131887304;
    public static int device_info_lable = 2131887305;
    public static int m_TabLayoutTextStyle = 2131887306;
    public static int popwin_anim_style = 2131887308;
    public static int trigger_radio_button = 2131887312;

    private R$style() {
    }
}
