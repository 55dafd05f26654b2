/*
 * A FrameLayout with no setup of its own; its children come from wherever it is declared, and
 * coverImage looks them up on demand.
 */
package com.ww.ipcbaselibrary.interfaces.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ww.ipcbaselibrary.R

class VideoPlayView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    /**
     * Searched on every access; null when no view has the cover_image id or that view is not an
     * ImageView.
     */
    private val coverImage: ImageView?
        get() {
            val image = findViewById<View>(R.id.cover_image)
            return if (image is ImageView) {
                image
            } else {
                null
            }
        }



    init {
        val context = getContext()
    }

}
