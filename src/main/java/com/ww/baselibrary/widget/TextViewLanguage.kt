/*
 * A text view that, when constructed, swaps the string resource named by android:text in the
 * layout for the id RxSubscriber.resourceMap maps it to. Without a mapping, the layout text stays.
 */
package com.ww.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import c5.RxSubscriber

class TextViewLanguage : AppCompatTextView {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
    }

    override fun getText(): CharSequence {
        return super.getText()
    }

    constructor(context: Context) : super(context) {
        applyTextFromAttrs(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyTextFromAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyTextFromAttrs(attrs)
    }


    fun applyTextFromAttrs(attrs: AttributeSet?) {
        // Skipped in the layout preview.
        if (isInEditMode) return
        try {
            val styled = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
            // This is -1 when android:text is missing or is not a resource reference.
            val resId = styled.getResourceId(0, -1)
            styled.recycle()

            // 把布局里的文字资源换成当前语言对应的资源
            val literalId = (RxSubscriber.resourceMap[resId] as Int?) ?: -1
            if (literalId != -1) {
                setText(literalId)
            }
        } catch (e: Exception) {
            // Any failure leaves the layout's own text in place.
            e.printStackTrace()
        }
    }
}
