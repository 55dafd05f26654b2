/*
 * Declares a TextView subclass with the three usual view constructors; its setText override only
 * passes the text and buffer type on to TextView.
 */
package com.ww.yfbaselibrary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * Silences lint's advice to extend the AppCompat text view instead.
 */
@SuppressLint("AppCompatCustomView")
class TranslateTextView : TextView {
    constructor(context: Context)
            : super(context)

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
    }

    constructor(context: Context, attr: AttributeSet)
            : super(context, attr)

    constructor(context: Context, attr: AttributeSet, style: Int)
            : super(context, attr, style)
}
