/*
 * Lets the user drag the first child of this container up and down, then snaps it to one of four
 * preset top positions. On a down event, onInterceptTouchEvent picks the child under the finger,
 * and it takes over the gesture once the finger has moved more than 10 px. onTouchEvent then moves
 * that child by each raw-Y delta and reports its top to the optional listener. On up or cancel,
 * the net movement since the down event picks a direction, and setCurrentStepOffset animates the
 * first child's top to the chosen step. The step setters turn a distance from the bottom into a
 * top coordinate using measuredHeight, so they give sensible values only after the view has been
 * measured.
 */
package com.midetec.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.view.i1_2

import animators.ProgressSegment

import kotlin.jvm.JvmOverloads

@Suppress("unused")
class DraggableScrollViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * The step tops start at defaultOffset (0). stepOffsets copies these four values, so each
     * setter updates both its field and the matching array slot, and snapping reads only the
     * array.
     */
    private var firstStep = defaultOffset
    private var secondStep = defaultOffset
    private var thirdStep = defaultOffset
    private var fourthStep = defaultOffset
    private val stepOffsets: IntArray = intArrayOf(firstStep, secondStep, thirdStep, fourthStep)
    /**
     * Holds the index last chosen by setCurrentStepOffset.
     */
    private var currentStep: Int = firstStep


    /**
     * Called on every applied drag move with the child's top, canDragHeight, the constant 2, this
     * view's measured height and a fresh copy of the four steps.
     */
    private var topOffsetCallback: ((topOffset: Int, canDragHeight: Int, either: Int, viewHeight: Int, stepOffsets: Array<Int>) -> Unit)? =
        null

    fun setTopOffsetListener(callback: (topOffset: Int, canDragHeight: Int, either: Int, viewHeight: Int, stepOffsets: Array<Int>) -> Unit) {
        topOffsetCallback = callback
    }

    val TAG: String = "DraggableScr"

    /**
     * Raw Y of the previous applied move, so each move adds only its own delta; startRawY keeps
     * the down position for judging the net direction on release.
     */
    private var downRawY = 0f

    private var startRawY = 0f

    private var draggedChild: View? = null

    private var isDragging = false

    private var canDrag = true

    /**
     * When nonzero, only touches within this many pixels below a child's top can start a drag; 0
     * lets the whole child height count.
     */
    private var canDragHeight = 0

    fun setCanDrag(can: Boolean) {
        canDrag = can
    }

    fun setCanDragViewHeight(height: Int) {
        canDragHeight = height
    }

    /**
     * Sets the first child's top directly; since onLayout keeps each child's current top, the
     * position survives later layouts.
     */
    fun setTopOffset(top: Int) {

        var child: View? = null
        if (childCount > 0) {
            child = getChildAt(0)
        }

        if (child != null) {
            child.top = top
        }
    }

    /**
     * Turns a distance from the bottom into a top coordinate: with measuredHeight 1000 and offset
     * 100, the step top is 900. Before measuring, measuredHeight is 0 and the result is negative.
     */
    fun setFirstStepOffset(offset: Int) {
        firstStep = measuredHeight - offset
        stepOffsets[0] = firstStep
    }

    fun setSecondStepOffset(offset: Int) {
        secondStep = measuredHeight - offset
        stepOffsets[1] = secondStep
    }

    fun setThirdStepOffset(offset: Int) {
        thirdStep = measuredHeight - offset
        stepOffsets[2] = thirdStep
    }

    fun setFourStepOffset(offset: Int) {
        fourthStep = measuredHeight - offset
        stepOffsets[3] = fourthStep
    }

    @SuppressLint("Recycle")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.e(TAG, "onTouchEvent: 11111")
                //using onInterceptTouchEvent
            }

            MotionEvent.ACTION_MOVE -> {
                // A move applies only while the child's top is below this view's top edge (greater
                // than 0); once a move brings it to 0 or above, later moves fall through to super.
                if (draggedChild != null && canDrag && draggedChild!!.top > 0) {
                    val deltaY: Float = ev.rawY - downRawY
                    draggedChild!!.offsetTopAndBottom(deltaY.toInt())
                    downRawY = ev.rawY
                    isDragging = true
                    topOffsetCallback?.invoke(
                        draggedChild!!.top,
                        canDragHeight,
                        2,
                        measuredHeight,
                        arrayOf(firstStep, secondStep, thirdStep, fourthStep)
                    )
                    return false
                } else {
                    return super.onTouchEvent(ev)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {

                if (isDragging) {
                    // Direction comes from net travel since the down event: more than 5 px down
                    // gives 1, more than 5 px up gives 0, and anything smaller gives -1, which
                    // snaps nowhere and leaves the child where it was dropped.
                    val direction: Int = if (ev.rawY - startRawY > 5) {
                        1
                    } else if (ev.rawY - startRawY < -5) {
                        0
                    } else {
                        -1
                    }

                    var child: View? = null
                    if (childCount > 0) {
                        child = getChildAt(0)
                    }

                    //get top offset
                    if (child != null) {
                        val steps = stepOffsets
                        when (direction) {
                            0 -> { //up

                                // Example with steps 900, 600, 300, 100 and the child's top at
                                // 450: index 2 is the first step smaller than the top, so the
                                // child snaps to 300. A top at or above every step snaps to the
                                // last index.
                                var willToStep: Int = -1
                                for (index in steps.indices) {
                                    if (child.top > steps[index]) {
                                        willToStep = index
                                        break
                                    }
                                }
                                willToStep = if (willToStep == -1) {
                                    steps.size - 1
                                } else {
                                    willToStep
                                }
                                setCurrentStepOffset(willToStep)
                            }

                            // Downward, with the same steps and a top of 450: index 2 is the first
                            // step smaller than the top, so the child snaps to index 1 (600). A
                            // top below steps[0] gives -1, which setCurrentStepOffset clamps to 0,
                            // and a top at or above every step snaps nowhere.
                            1 -> {
                                for (index in steps.indices) {
                                    if (child.top > steps[index]) {
                                        setCurrentStepOffset(index - 1)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                // Reset after every up or cancel, whether or not a snap happened, so the next
                // gesture starts with no dragged child.
                startRawY = 0f
                isDragging = false
                draggedChild = null
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Clamps step to 0..3 and animates the first child's top from its current value to that step
     * over 200 ms at a constant rate, with i1_2 and ProgressSegment attached as the animator's
     * listeners.
     */
    fun setCurrentStepOffset(step: Int) {
        val steps = stepOffsets
        currentStep = when {
            step < 0 -> 0
            step > steps.size - 1 -> {
                steps.size - 1
            }

            else -> {
                step
            }
        }

        val offset = steps[currentStep]

        var child: View? = null
        if (childCount > 0) {
            child = getChildAt(0)
        }
        //child
        if (child != null) {
            // child.top + (offset - child.top) equals offset, so the animation ends exactly on the
            // step's top.
            val valueAnimator = ValueAnimator.ofInt(child.top, child.top + (offset - child.top))
            valueAnimator.setDuration(200)
            valueAnimator.setInterpolator(LinearInterpolator())
            valueAnimator.addUpdateListener(i1_2(child, this))
            valueAnimator.addListener(ProgressSegment(child, this))
            valueAnimator.start()
        }
    }


    /**
     * Places every child at x 0 with its measured size but keeps its current top, so relayout does
     * not undo drag offsets or animations; a child that has never been placed starts at top 0.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val top = child.top
            val left = 0
            val right = left + child.measuredWidth
            val bottom = top + child.measuredHeight
            child.layout(left, top, right, bottom)
        }
    }

    /**
     * Measures the children with this view's own specs, then takes the spec sizes as they are, so
     * this view fills whatever size its parent allows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec)
        }
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {

            // Records the down position for both the move deltas and the release direction, then
            // picks the first child whose horizontal span and draggable top band contain the
            // touch.
            MotionEvent.ACTION_DOWN -> {
                downRawY = ev.rawY
                startRawY = ev.rawY
                val touchX = ev.x.toInt()
                val touchY = ev.y.toInt()
                draggedChild = null

                for (i in 0 until childCount) {
                    val child: View = getChildAt(i)
                    if (touchX >= child.left && touchX <= child.right && touchY >= child.top && (
                                if (canDragHeight == 0) {
                                    touchY <= child.bottom
                                } else {
                                    touchY <= child.top + canDragHeight
                                })
                    ) {
                        draggedChild = child
                        break
                    }
                }
                Log.e(TAG, "onTouchEvent: 22222")

            }

            // If no child was picked on the down event, the gesture is never intercepted and the
            // children keep it.
            MotionEvent.ACTION_MOVE -> {

                if (draggedChild != null) {

                    val distanceY: Float = ev.rawY - downRawY

                    //take the gesture over once the finger moved far enough
                    if (Math.abs(distanceY) > 10) {
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                draggedChild = null
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        const val defaultOffset = 0
    }

}
