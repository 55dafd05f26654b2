/*
 * Inflates the operate layout into this frame and keeps a ControlViewHolder over that inflated
 * root; setControlHelper binds this view to a VideoControlView2 by running an OperateViewBinder on
 * the helper's holder.
 */
package com.ww.ipcbaselibrary.interfaces.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ww.ipcbaselibrary.R
import app.videocontrol.ControlViewHolder
import app.videocontrol.OperateViewBinder
import app.videocontrol.VideoControlView2

/**
 * 视频操作视图
 */
class VideoOperateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    lateinit var holder: ControlViewHolder

    fun setControlHelper(controlHelper: VideoControlView2) {
        OperateViewBinder(this).invoke(controlHelper.holder)
    }

    init {
        val context = getContext()
        val root = inflate(context,
            R.layout.widget_video_operate,
            null)
        addView(root)
        // The holder wraps the inflated root rather than this frame.
        holder = ControlViewHolder(root)
    }
}
