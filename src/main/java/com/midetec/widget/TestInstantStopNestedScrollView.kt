/*
 * A NestedScrollView that stops its parent from intercepting touches. When the content is already
 * at the top or bottom and the finger keeps pulling past that edge by more than 5 px, onTouchEvent
 * returns false instead of scrolling. lastDownY is set on ACTION_DOWN in both the intercept and
 * touch paths and compared with the raw Y of each move.
 */
package com.midetec.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class TestInstantStopNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var lastDownY = 0f

    init {
        // The listener has an empty body, so scroll changes trigger nothing here.
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownY = ev.rawY
                parent.requestDisallowInterceptTouchEvent(true) // 禁止父View拦截事件
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // After a nested scroll stops, this view also stops its own nested scroll for type 0,
        // which is ViewCompat.TYPE_TOUCH.
        stopNestedScroll(DEFAULT_VALUE)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                lastDownY = ev.rawY // 记录手指按下的y坐标
            }

            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
                // 获取手指移动的距离
                val moveY = ev.rawY - lastDownY

                // 判断是否到达顶部或底部
                val isTop = !canScrollVertically(-1) // 判断能否上滑
                // moveY is measured from the down point, not the previous move, so once the finger
                // is past 5 px at an edge, every later move in that direction is declined.
                val isBottom = !canScrollVertically(1) // 判断能否下滑

                // 如果滑动到头部，并且继续上滑，不再消费事件
                if (isTop && moveY > 5) {
                    // A positive moveY means the finger moved down while nothing is left to reveal
                    // above, so the event is not consumed.
                    return false
                }

                // 如果滑动到底部，并且继续下滑，不再消费事件
                if (isBottom && moveY < -5) {
                    return false
                }
            }
        }

        return super.onTouchEvent(ev)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
