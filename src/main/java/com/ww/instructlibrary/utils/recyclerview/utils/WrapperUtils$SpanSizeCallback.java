/*
 * Callback that returns a span size for a position, given the GridLayoutManager and a t_2 state.
 */
package com.ww.instructlibrary.utils.recyclerview.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.t_2;

public interface WrapperUtils$SpanSizeCallback {
    int getSpanSize(GridLayoutManager layoutManager, t_2 state, int position);
}
