/*
 * A plain FrameLayout subclass with no behaviour of its own, built only from context and
 * attributes.
 */
package com.ww.ipcbaselibrary.interfaces.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MultiVideoPlayView: FrameLayout {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

}
