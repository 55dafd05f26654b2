// Stand-in for the LFRecyclerView library (me.leefeng lfrecyclerview, not served): the load-more footer.
package me.leefeng.lfrecyclerviewv1;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.yfbaselibrary.R;

/** Pulling up past the list end raises its bottom margin. States: 0 pull, 1 release, 2 loading. */
public class LFRecyclerViewFooter extends LinearLayout {
    private static final int[] HINTS = {R.string.lfrecyclerview_footer_hint_normal, R.string.lfrecyclerview_footer_hint_ready,
            R.string.lfrecyclerview_header_hint_loading};
    final TextView hint;

    public LFRecyclerViewFooter(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        hint.setPadding(0, pad, 0, pad);
        addView(hint, new LayoutParams(-1, -2));
        setState(0);
    }

    public void setState(int state) {
        hint.setText(HINTS[state]);
    }

    public int getBottomMargin() {
        return ((LayoutParams) hint.getLayoutParams()).bottomMargin;
    }

    public void setBottomMargin(int margin) {
        LayoutParams lp = (LayoutParams) hint.getLayoutParams();
        lp.bottomMargin = Math.max(0, margin);
        hint.setLayoutParams(lp);
    }
}
