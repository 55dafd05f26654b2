/*
 * Clips its children to a rounded rectangle the size of the view. onSizeChanged records the bounds
 * and rebuilds clipPath. The cornerRadius setter rebuilds the path again if the view already has a
 * size. dispatchDraw applies the path around the children's drawing. The radius comes from the
 * cornerRadius attribute and falls back to 15 dp.
 */
package com.ww.ipcbaselibrary.interfaces.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import com.ww.ipcbaselibrary.R
import common.AppEvents
import support.RoundedOutlineProvider

class RoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer assigns the backing field directly; the setter runs only on later
     * assignments, including the one in init.
     */
    var cornerRadius: Float = AppEvents.dp2px(15f) // Default value can be set as needed
        set(value) {
            field = value
            // Skips the rebuild before the first layout. This also matters during init, which runs
            // before the clipPath and bounds initializers below, because Kotlin initializes in
            // declaration order.
            if (width > 0 && height > 0) {
                clipPath.reset()
                clipPath.addRoundRect(bounds, value, value, Path.Direction.CW)
                clipPath.close()
            }
            invalidate() // Trigger a redraw when the radius changes
        }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RoundedCornerLayout)
            cornerRadius = typedArray.getDimension(R.styleable.RoundedCornerLayout_cornerRadius, AppEvents.dp2px(15f))
            typedArray.recycle()
        }
        // Uses a software layer on releases before Android 9 (P), so the clipPath in dispatchDraw
        // is drawn by the software canvas there.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A radius of 0 or less draws the children unclipped; restoreToCount removes the clip so
        // it does not carry over into drawing after the children.
        if (cornerRadius > 0) {
            val saveCount = canvas.save()
            canvas.clipPath(clipPath)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(saveCount)
        } else {
            super.dispatchDraw(canvas)
        }
    }
    private val clipPath = Path()
    private val bounds = RectF()

    /**
     * The clip path is rebuilt on size change and when cornerRadius changes after sizing.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }


    @RequiresApi(21)
    override fun setOutlineProvider(provider: ViewOutlineProvider?) {
        // The provider passed in is ignored, and a RoundedOutlineProvider built from 0 and this
        // view is installed instead.
        super.setOutlineProvider(RoundedOutlineProvider(0, this))
    }
}
