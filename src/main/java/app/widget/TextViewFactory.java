/*
 * Makes the child TextViews for a ViewSwitcher, with the mode choosing both the style and the kind
 * of owner held in callback. Modes 0 and 1 expect a CalendarView and build the same view: 18sp
 * single-line monospace text in #ff333333, cut with an ellipsis at the end. The two differ only in
 * setter order. Any other mode expects a ShareAppActivity and builds 12sp single-line text
 * coloured from the ww_font_black resource.
 */
package app.widget;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ww.datepicklibrary.widget.CalendarView;
import com.ww.minelibrary.ShareAppActivity;
import com.ww.yfbaselibrary.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    /**
     * Views and Activities both implement KeyEvent.Callback, so this field can hold either owner.
     * makeView casts it by mode, and an owner of the wrong kind throws ClassCastException.
     */
    public final KeyEvent.Callback callback;
    public final int mode;

    public TextViewFactory(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final View makeView() {
        int i = this.mode;
        KeyEvent.Callback callback = this.callback;
        switch (i) {
            case 0:
                CalendarView calendarView = (CalendarView) callback;
                Intrinsics.checkNotNullParameter(calendarView, "this$0");
                TextView textView = new TextView(calendarView.getContext());
                // setTextSize(float) reads the value as scaled pixels, so 18 follows the user's
                // font size setting.
                textView.setTextSize(18.0f);
                textView.setTextColor(Color.parseColor("#ff333333"));
                textView.setSingleLine(true);
                textView.setTypeface(Typeface.MONOSPACE);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                return textView;
            case 1:
                CalendarView calendarView2 = (CalendarView) callback;
                Intrinsics.checkNotNullParameter(calendarView2, "this$0");
                TextView textView2 = new TextView(calendarView2.getContext());
                textView2.setTextColor(Color.parseColor("#ff333333"));
                textView2.setTextSize(18.0f);
                textView2.setTypeface(Typeface.MONOSPACE);
                textView2.setSingleLine(true);
                textView2.setEllipsize(TextUtils.TruncateAt.END);
                return textView2;
            default:
                ShareAppActivity shareAppActivity = (ShareAppActivity) callback;
                Intrinsics.checkNotNullParameter(shareAppActivity, "this$0");
                TextView textView3 = new TextView(shareAppActivity.getContext());
                float textSize = 12.0f;
                textView3.setTextSize(textSize);
                // setSingleLine() with no argument is the same as setSingleLine(true).
                textView3.setSingleLine();
                textView3.setEllipsize(TextUtils.TruncateAt.END);
                // Context.getColor(int) needs API 23, and it resolves the colour against the
                // current theme.
                textView3.setTextColor(shareAppActivity.getContext().getColor(R.color.ww_font_black));
                textView3.setTextAlignment(5);
                return textView3;
        }
    }
}
