// Stand-in for the LFRecyclerView library (me.leefeng lfrecyclerview, not served): the pull-to-refresh header.
package me.leefeng.lfrecyclerviewv1;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.yfbaselibrary.R;

/** Its height is the pulled-out part; the hint inside keeps a fixed height. States: 0 pull, 1 release, 2 refreshing, 3 done. */
public class LFRecyclerViewHeader extends LinearLayout {
    private static final int[] HINTS = {R.string.lfrecyclerview_header_hint_normal, R.string.lfrecyclerview_header_hint_ready,
            R.string.lfrecyclerview_header_hint_loading, R.string.lfrecyclerview_header_hint_success};
    final TextView hint;
    private int state = -1;

    public LFRecyclerViewHeader(Context context) {
        super(context);
        setGravity(Gravity.BOTTOM);
        setLayoutParams(new RecyclerView.LayoutParams(-1, 0));
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        addView(hint, new LayoutParams(-1, (int) (60 * context.getResources().getDisplayMetrics().density)));
        setState(0);
    }

    public void setState(int state) {
        if (state != this.state) hint.setText(HINTS[state]);
        this.state = state;
    }

    public int getVisibleHeight() {
        return getLayoutParams().height;
    }

    public void setVisibleHeight(int height) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }
}
