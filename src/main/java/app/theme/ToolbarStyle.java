package app.theme;

import com.ww.baselibrary.R;

public final class ToolbarStyle {
    public String title = "";

    public int titleTextColor = R.color.bg_white;

    public int backIcon = R.mipmap.app_back_black;
    public boolean showBack = true;

    /**
     * The back button and the status bar's space above the bar are on by default. Colouring the
     * status bar and dark status bar icons default to off.
     */
    public boolean statusBarSpace = true;

    public int barColor = R.color.bg_white;
    public int statusBarColor = R.color.bg_transparent;
    /**
     * This is final, so every style instance uses the same right text colour.
     */
    public final int rightTextColor = R.color.bg_black;

    public boolean colorStatusBar;
    public boolean darkStatusBarIcons;
}
