/*
 * Builds a video control overlay whose content depends on the controlType attribute. init inflates
 * one of seven control layouts, stacks the shared loading layout above it, and then wraps the
 * whole frame in a ControlViewHolder. setControlHelper later hands the type to a VideoControlView2
 * and runs a VideoControlBinder on that helper's holder. controlType can only be set from XML, so
 * the control style is fixed once the view is constructed.
 */
package com.ww.ipcbaselibrary.interfaces.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ww.ipcbaselibrary.R
import app.videocontrol.ControlViewHolder
import app.videocontrol.VideoControlView2
import support.VideoControlBinder

class VideoControlView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var isLandscape = false

    /**
     * 控制条类型，默认为0
     * 0为播放界面控制条，1为全屏播放界面控制条，2为列表控制条，3为录像回放控制条，
     * 4为全屏录像回放控制条，5为告警视频控制条，6为全屏云存储控制条
     */
    private var controlType: Int = 0

    /**
     * Null until setControlHelper is called.
     */
    private var controlHelper: VideoControlView2? = null

    fun setControlHelper(controlHelper: VideoControlView2) {
        this.controlHelper = controlHelper
        // The helper receives the type read from XML in init.
        controlHelper.controlType = controlType
        // Binding uses the helper's holder, not this view's own holder field.
        VideoControlBinder(this, 0).invoke(controlHelper.holder)
    }

    /**
     * Assigned last in init, so it is built over a frame that already contains the inflated
     * layouts.
     */
    private val holder: ControlViewHolder

    init {
        val context = getContext()

        // Without attributes the defaults stay, which gives type 0.
        if (attrs != null) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.VideoControlView)
            isLandscape = typeArray.getBoolean(R.styleable.VideoControlView_isLandscape, false)
            controlType = typeArray.getInt(R.styleable.VideoControlView_controlType, 0)
            typeArray.recycle()
        }

        removeAllViews()
        // Each branch adds its control layout first and widget_video_loading second, so the
        // loading layout draws above the controls; a type outside 0..6 adds no children.
        when (controlType) {
            0 -> {
                // Inflating with a null root drops each layout root's layout_ attributes, so
                // addView gives it FrameLayout's default params, which match the parent in both
                // directions.
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_control,
                        null
                    )
                )
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_loading,
                        null
                    )
                )
            }
            1 -> {
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_control_landscape,
                        null
                    )
                )
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_loading,
                        null
                    )
                )
            }
            2 -> {
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_control_list,
                        null
                    )
                )
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_loading,
                        null
                    )
                )
            }
            3 -> {
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_replay_control,
                        null
                    )
                )
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_loading,
                        null
                    )
                )
            }
            4 -> {
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_replay_control_landscape,
                        null
                    )
                )
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_loading,
                        null
                    )
                )
            }
            5 -> {
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_alarm_control,
                        null
                    )
                )
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_loading,
                        null
                    )
                )
            }
            6 -> {
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_cloud_control_landscape,
                        null
                    )
                )
                addView(
                    inflate(
                        context,
                        R.layout.widget_video_loading,
                        null
                    )
                )
            }
        }

        holder = ControlViewHolder(this)
    }
}
