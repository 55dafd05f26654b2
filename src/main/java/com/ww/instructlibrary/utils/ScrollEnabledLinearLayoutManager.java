/*
 * LinearLayoutManager whose vertical scrolling also depends on the public scrollEnabled flag; the
 * flag starts false, so vertical scrolling stays off until it is set true.
 */
package com.ww.instructlibrary.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollEnabledLinearLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled;

    public ScrollEnabledLinearLayoutManager() {
        super((Context) null);
    }

    @Override
    public final boolean canScrollVertically() {
        return (scrollEnabled) && super.canScrollVertically();
    }
}
