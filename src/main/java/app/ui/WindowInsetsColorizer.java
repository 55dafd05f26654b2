/*
 * Insets listener that paints a view with a color resource taken from the stored activity. In mode
 * 0 it also sets the view's height to the status bars' top inset, so the view covers the status
 * bar area. The insets are always returned unchanged to the caller.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ww.baselibrary.YFBaseActivity;
import com.ww.commonlibrary.AppBaseActivity;

public final class WindowInsetsColorizer implements OnApplyWindowInsetsListener {
    public final int $modifiers;
    public final int $colorId;
    public final YFBaseActivity $activity;

    public WindowInsetsColorizer(YFBaseActivity activity, int colorId, int modifiers) {
        this.$modifiers = modifiers;
        this.$activity = activity;
        this.$colorId = colorId;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.$modifiers) {
            case 0:
                //statusBar
                YFBaseActivity activity = (YFBaseActivity) this.$activity;
                int $colorId = this.$colorId;
                // The height comes from the statusBars() type only. For example, a top inset of 63
                // px makes the view 63 px tall.
                view.getLayoutParams().height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                view.setBackgroundColor(activity.getResources().getColor($colorId));
                return insets;
            default:
                // Any mode other than 0 needs the activity to be an AppBaseActivity, or this cast
                // throws ClassCastException. This branch colors the view but leaves its size
                // unchanged.
                AppBaseActivity appActivity = (AppBaseActivity) this.$activity;
                int colorId = this.$colorId;

                view.setBackgroundColor(appActivity.getResources().getColor(colorId));
                return insets;
        }
    }
}
