/*
 * Draws an image clipped to a rounded rectangle. The radius comes from the corner_radius attribute
 * (15 by default) or from setCornerRadius. The clip path is rebuilt from the current bounds on
 * each size or radius change, and onDraw clips to it before drawing. Any outline provider that is
 * set is replaced by one that gives a rounded outline of the same radius.
 */
package com.ww.yfbaselibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build.VERSION_CODES
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import com.ww.yfbaselibrary.R

class RoundedCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * rect holds the bounds from the last onSizeChanged and is empty before it, so the path that
     * setCornerRadius builds during init covers nothing until the first size change rebuilds it.
     */
    private val clipPath = Path()
    private val rect = RectF()

    private var cornerRadius: Float = 15f

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RoundedCornerImageView)
            setCornerRadius(
                typedArray.getDimension(R.styleable.RoundedCornerImageView_RoundedCornerImageView_corner_radius, 15f)
            )
            typedArray.recycle()
        }
    }

    fun getCornerRadius(): Float = cornerRadius

    override fun onDraw(canvas: Canvas) {
        // The clip path is rebuilt in onSizeChanged and setCornerRadius.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        clipPath.reset()
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // Refreshes the outline so it picks up the new radius.
        invalidateOutline()
        invalidate()
    }

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    override fun setOutlineProvider(provider: ViewOutlineProvider?) {
        super.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        })
    }
}
