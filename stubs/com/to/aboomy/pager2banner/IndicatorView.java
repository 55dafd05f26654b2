/*
 * Stand-in for pager2banner's page indicator (io.github.zguop:pager2banner is not served): a
 * plain view that the banner places at the bottom centre; e and f are the colours of the other
 * pages' dots and of the current page's dot.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class IndicatorView extends View {
    public int e;
    public int f;
    public final RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

    public IndicatorView(Context context) {
        super(context);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }

    public View getView() {
        return this;
    }
}
