/*
 * Wires a toolbar's custom views to a single click handler. The constructor finds the left
 * container, right icon, title and right text views, and registers itself on the left container
 * and the right icon. A tap on the left container finishes the stored activity, while a tap on the
 * right icon does nothing. With a null toolbar no views are found and no listeners are set; with a
 * null activity the left tap is ignored.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ww.instructlibrary.R;

/**
 * ActionBar封装
 */
public final class ToolbarHelper implements View.OnClickListener {

    public Activity activity;
    public ImageView leftIcon;
    public TextView titleView;
    public TextView rightText;

    public ToolbarHelper(Activity activity, Toolbar toolbar) {
        super();
        if (activity != null) {
            this.activity = activity;
        }
        if (toolbar != null) {
            this.leftIcon = (ImageView) toolbar.findViewById(R.id.toolbar_left_iv);
            ImageView rightIcon = (ImageView) toolbar.findViewById(R.id.toolbar_right_iv);
            this.titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
            TextView leftText = (TextView) toolbar.findViewById(R.id.toolbar_left_tv);
            this.rightText = (TextView) toolbar.findViewById(R.id.toolbar_right_tv);

            RelativeLayout leftRl = (RelativeLayout) toolbar.findViewById(R.id.toolbar_left_rl);
            leftRl.setOnClickListener((View.OnClickListener) this);
            rightIcon.setOnClickListener((View.OnClickListener) this);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_right_iv) {
            return;
        }
        if (id == R.id.toolbar_left_rl) {
            if (this.activity != null) {
                this.activity.finish();
            }
        }
    }
}
