/*
 * Extends RecyclerView so that vertical flings travel twice as far and the parent view is asked
 * not to intercept touches whenever a press, move or fling reaches this list. The constructor
 * installs a fling listener and a scroll listener, both given this view. onTouchEvent reports each
 * move to the callback registered through setDragState and sets the dragging flag.
 */
package com.midetec.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.replay.ui.InstantStopFlingListener

class InstantStopRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Starts true and is set true again on every move event; nothing in this class sets it false.
     */
    var dragging = true
    private var dragListener: ((Boolean) -> Unit)? = null
    private val tag = "InstantStopRecyclerView"


    init {
        setNestedScrollingEnabled(true)
        // RecyclerView.fling offers velocities to this listener before scrolling, so the doubled
        // velocity from fling below reaches it first.
        onFlingListener = InstantStopFlingListener(this)
        addOnScrollListener(DragEndScrollListener(this))
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Asked before the fling starts so a scrolling parent cannot take over the gesture.
        parent.requestDisallowInterceptTouchEvent(true)
        Log.e(tag, "fling: $velocityX $velocityY")
        // Doubles the vertical fling velocity
        return super.fling(velocityX, velocityY * 2)
    }


    /**
     * Assumes every row is as tall as the first visible one: with row 3 first visible, rows 100 px
     * high and its top at -40, the result is 3*100+40 = 340. Needs a LinearLayoutManager and at
     * least one visible child, otherwise the cast or the non-null assertion throws.
     */
    fun getScollYDistance(): Int {
        val layoutManager = layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisiableChildView = layoutManager.findViewByPosition(position)
        val itemHeight = firstVisiableChildView!!.height
        return position * itemHeight - firstVisiableChildView.top
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                e.rawY
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                e.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                dragListener?.invoke(true)
                dragging = true
                parent.requestDisallowInterceptTouchEvent(true)
                e.rawY
            }

            MotionEvent.ACTION_CANCEL -> {
                Log.e(tag, "onScrollStateChanged:ACTION_UP  777777   ")
            }
        }
        return super.onTouchEvent(e)
    }

    fun setScrollView(view: InstantStopNestedScrollView?) {
    }

    fun setDragState(dragListener: (Boolean) -> Unit) {
        this.dragListener = dragListener
    }

}
