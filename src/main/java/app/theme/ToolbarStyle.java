package app.theme;

import com.ww.baselibrary.R;

public final class ToolbarStyle {
    public String title = "";

    public int background = R.color.bg_white;

    public int backIcon = R.mipmap.app_back_black;
    public boolean showBack = true;

    /**
     * Back button and divider are shown by default. Menu and shadow default to false.
     */
    public boolean showDivider = true;

    public int titleColor = R.color.bg_white;
    public int buttonBackground = R.color.bg_transparent;
    /**
     * This is final, so every style instance uses the same divider colour.
     */
    public final int dividerColor = R.color.bg_black;

    public boolean showMenu;
    public boolean showShadow;
}
