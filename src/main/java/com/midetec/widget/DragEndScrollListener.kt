package com.midetec.widget

import androidx.recyclerview.widget.RecyclerView

/** Marks an InstantStopRecyclerView as no longer dragged once its scrolling stops. */
class DragEndScrollListener(private val list: InstantStopRecyclerView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) list.dragging = false
    }
}
