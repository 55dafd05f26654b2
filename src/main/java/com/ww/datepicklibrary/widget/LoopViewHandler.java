package com.ww.datepicklibrary.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Brings a LoopView's scroll steps, which run on its scheduler thread, to the main thread:
 * redraw, snap to the nearest row after a fling, and report the row it settled on.
 */
public final class LoopViewHandler extends Handler {
    public static final int WHAT_INVALIDATE = 1000;
    public static final int WHAT_SMOOTH_SCROLL = 2000;
    public static final int WHAT_ITEM_SELECTED = 3000;

    public final LoopView loopView;

    public LoopViewHandler(LoopView loopView) {
        super(Looper.getMainLooper());
        this.loopView = loopView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_INVALIDATE:
                loopView.invalidate();
                break;
            case WHAT_SMOOTH_SCROLL:
                loopView.startSmoothScroll(2);
                break;
            case WHAT_ITEM_SELECTED:
                if (loopView.itemSelectedListener != null) {
                    loopView.itemSelectedListener.onItemSelected(loopView.getSelectedItem());
                }
                break;
        }
    }
}
