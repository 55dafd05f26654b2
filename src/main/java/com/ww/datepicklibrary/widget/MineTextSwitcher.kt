/*
 * Extends TextSwitcher so text can also appear by stepping backward: setLast fills the hidden
 * child view and reveals it with showPrevious.
 */
package com.ww.datepicklibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher
import android.widget.TextView

class  MineTextSwitcher(context: Context?, attrs: AttributeSet?) :
    TextSwitcher(context, attrs) {

    fun setLast(text: CharSequence?) {
        val textView = this.nextView
        textView as TextView
        textView.text = text

        this.showPrevious()
    }

    override fun setText(text: CharSequence?) {
        super.setText(text)
    }

}
